package com.cyridex.di

import android.app.Application
import com.cyridex.feature_chat.di.FeatureChatModules
import com.cyridex.feature_prompts_selection.di.PromptsSelectionModule
import com.cyridex.feature_main_screen.di.FeatureMainScreenDi
import com.cyridex.feature_dashboard.di.FeatureDashboardModule
import com.cyridex.feature_history.di.FeatureHistoryModule
import com.cyridex.feature_pinned_messages.di.PinnedMessagesDiModule
import com.cyridex.feature_rename_chat.di.FeatureRenameChatDi
import com.cyridex.feature_rate_dialog.di.FeatureRateDialogDi
import com.cyridex.feature_settings.di.FeatureSettingsModules
import com.cyridex.feature_splash_screen.di.FeatureSplashScreenModules
import com.cyridex.lib_database.di.LibDatabaseModules
import com.cyridex.feature_free_messages.di.FeatureFreeMessagesModule
import com.cyridex.feature_html_webview.di.HtmlWebViewModule
import com.cyridex.feature_onboarding.di.OnboardingDiModule
import com.cyridex.feature_premium_banner.di.PremiumBannerDiModule
import com.cyridex.feature_premium_dialog.di.PremiumDialogModule
import com.cyridex.lib_billing.di.LibBillingModules
import com.cyridex.feature_doc_master.di.FeatureDocMasterModule
import com.cyridex.feature_text_recognition.di.FeatureTextRecognitionModules
import com.cyridex.feature_youtube_summary.di.FeatureYoutubeSummaryModules
import com.cyridex.lib_ebook_reader.di.LibEbookReaderModules
import com.cyridex.lib_office_reader.di.LibOfficeReaderModules
import com.cyridex.lib_pdf_reader.di.LibPdfReaderModules
import com.cyridex.lib_voice_input.di.LibVoiceInputModules
import com.cyridex.lib_youtube.di.LibYoutubeModules
import com.cyridex.feature_whats_new.di.FeatureWhatsNewModules
import com.cyridex.lib_prompts.di.libPromptsModule
import com.cyridex.lib_analytics.di.LibAnalyticsModules
import com.cyridex.lib_config.di.LibConfigModules
import com.cyridex.lib_markdown.di.LibMarkdownModules
import com.cyridex.lib_network.di.LibNetworkModules
import com.cyridex.lib_open_ai.di.libOpenAiModule
import com.cyridex.lib_dma.di.LibDmaModules
import com.cyridex.lib_haptic.di.LibHapticModules
import com.cyridex.lib_platform.di.LibPlatformModules
import com.cyridex.lib_storage.di.LibStorageModules
import com.cyridex.feature_chat_settings_dialog.di.FeatureChatSettingsDialogModules
import com.cyridex.lib_image_settings.di.LibImageSettingsModules
import com.cyridex.feature_image_settings_dialog.di.FeatureImageSettingsDialogDi
import com.cyridex.lib_chat_settings.di.LibChatSettingsModules
import com.cyridex.feature_chat.presentation.di.chatSideScreensModule
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin

/**
 * Starts Koin with the application and the modules of every part in the build (app.modules.ModuleRegistry
 * names them all once every part is in).
 */
object DependencyInjection {
    val modules = listOf(
        FeatureSplashScreenModules.module,
        FeatureFreeMessagesModule.module,
        HtmlWebViewModule.module,
        OnboardingDiModule.module,
        PremiumBannerDiModule.module,
        PremiumDialogModule.premiumDialogModule,
        LibBillingModules.module,
        LibAnalyticsModules.module,
        LibConfigModules.module,
        LibPlatformModules.module,
        LibStorageModules.module,
        LibNetworkModules.module,
        libOpenAiModule,
        LibMarkdownModules.module,
        FeatureTextRecognitionModules.module,
        FeatureDocMasterModule.module,
        FeatureYoutubeSummaryModules.module,
        LibVoiceInputModules.module,
        LibOfficeReaderModules.module,
        LibPdfReaderModules.module,
        LibEbookReaderModules.module,
        LibYoutubeModules.module,
        libPromptsModule,
        PromptsSelectionModule.promptsSelectionModule,
        FeatureMainScreenDi.module,
        FeatureDashboardModule.module,
        FeatureWhatsNewModules.module,
        LibDatabaseModules.module,
        FeatureHistoryModule.module,
        FeatureRenameChatDi.featureRenameChatModule,
        PinnedMessagesDiModule.module,
        FeatureRateDialogDi.module,
        FeatureSettingsModules.module,
        LibDmaModules.module,
        LibHapticModules.module,
        FeatureChatSettingsDialogModules.featureChatSettingsDialogModule,
        LibImageSettingsModules.module,
        FeatureChatModules.featureChatModule,
        FeatureImageSettingsDialogDi.module,
        LibChatSettingsModules.module,
        chatSideScreensModule,
    )

    fun init(application: Application) {
        // A new start (a test's second launch) replaces the container of the one before.
        stopKoin()
        startKoin {
            androidContext(application)
            modules(modules)
        }
    }
}
