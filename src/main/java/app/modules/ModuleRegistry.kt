/*
 * Gathers the dependency-injection module definitions of every imported feature and library into
 * one value, modules, which is built by chaining the plus operator. The object holds no other
 * state. Kotlin initialises an object on first access, so the whole chain is evaluated then, and
 * every listed holder is read at that moment. To add a feature or library, import its holder and
 * append one more term to the chain. Removing a term drops that holder's definitions from the
 * combined value while its import stays.
 */
package app.modules

import com.cyridex.feature_chat.di.FeatureChatModules
import com.cyridex.feature_chat_settings_dialog.di.FeatureChatSettingsDialogModules
import com.cyridex.feature_dashboard.di.FeatureDashboardModule
import com.cyridex.feature_doc_master.di.FeatureDocMasterModule
import com.cyridex.feature_free_messages.di.FeatureFreeMessagesModule
import com.cyridex.feature_history.di.FeatureHistoryModule
import com.cyridex.feature_html_webview.di.HtmlWebViewModule
import com.cyridex.feature_image_generation.di.FeatureImageGenerationModule
import com.cyridex.feature_image_settings_dialog.di.FeatureImageSettingsDialogDi
import com.cyridex.feature_main_screen.di.FeatureMainScreenDi
import com.cyridex.feature_onboarding.di.OnboardingDiModule
import com.cyridex.feature_pinned_messages.di.PinnedMessagesDiModule
import com.cyridex.feature_premium_banner.di.PremiumBannerDiModule
import com.cyridex.feature_premium_dialog.di.PremiumDialogModule
import com.cyridex.feature_prompts_selection.di.PromptsSelectionModule
import com.cyridex.feature_rate_dialog.di.FeatureRateDialogDi
import com.cyridex.feature_rename_chat.di.FeatureRenameChatDi
import com.cyridex.feature_settings.di.FeatureSettingsModules
import com.cyridex.feature_splash_screen.di.FeatureSplashScreenModules
import com.cyridex.feature_text_recognition.di.FeatureTextRecognitionModules
import com.cyridex.feature_whats_new.di.FeatureWhatsNewModules
import com.cyridex.feature_youtube_summary.di.FeatureYoutubeSummaryModules
import com.cyridex.lib_analytics.di.LibAnalyticsModules
import com.cyridex.lib_billing.di.LibBillingModules
import com.cyridex.lib_chat_settings.di.LibChatSettingsModules
import com.cyridex.lib_config.di.LibConfigModules
import com.cyridex.lib_database.di.LibDatabaseModules
import com.cyridex.lib_dma.di.LibDmaModules
import com.cyridex.lib_ebook_reader.di.LibEbookReaderModules
import com.cyridex.lib_haptic.di.LibHapticModules
import com.cyridex.lib_image_settings.di.LibImageSettingsModules
import com.cyridex.lib_markdown.di.LibMarkdownModules
import com.cyridex.lib_network.di.LibNetworkModules
import com.cyridex.lib_office_reader.di.LibOfficeReaderModules
import com.cyridex.lib_open_ai.di.LibOpenAiModules
import com.cyridex.lib_pdf_reader.di.LibPdfReaderModules
import com.cyridex.lib_platform.di.LibPlatformModules
import com.cyridex.lib_prompts.di.LibPromptsModules
import com.cyridex.lib_router.di.LibRouterModules
import com.cyridex.lib_storage.di.LibStorageModules
import com.cyridex.lib_tts.di.LibTtsModules
import com.cyridex.lib_voice_input.di.LibVoiceInputModules
import com.cyridex.lib_youtube.di.LibYoutubeModules

// DI modules of all features and libraries, in this order
object ModuleRegistry {
    /**
     * The first two operands decide which plus overload applies, and each further term is appended
     * in the order written: feature modules first, then library modules. Most holders expose a
     * property named module. Some use other names, such as promptsSelectionModule,
     * featureChatModule, featureChatSettingsDialogModule, featureRenameChatModule and
     * premiumDialogModule. A new entry must therefore use the property its holder actually
     * declares. The expression is evaluated once and kept, so later changes inside a holder are
     * not picked up unless they happen before first access.
     */
    val modules = FeatureMainScreenDi.module + FeatureDashboardModule.module +
        PromptsSelectionModule.promptsSelectionModule +
        FeatureHistoryModule.module +
        FeatureSettingsModules.module +
        FeatureSplashScreenModules.module +
        FeatureChatModules.featureChatModule +
        FeatureRateDialogDi.module +
        HtmlWebViewModule.module +
        FeatureTextRecognitionModules.module +
        PinnedMessagesDiModule.module +
        PremiumBannerDiModule.module +
        FeatureChatSettingsDialogModules.featureChatSettingsDialogModule +
        FeatureImageSettingsDialogDi.module +
        FeatureFreeMessagesModule.module +
        FeatureImageGenerationModule.module +
        FeatureDocMasterModule.module +
        FeatureWhatsNewModules.module +
        FeatureYoutubeSummaryModules.module +
        FeatureRenameChatDi.featureRenameChatModule +
        OnboardingDiModule.module +
        PremiumDialogModule.premiumDialogModule +
        LibRouterModules.module +
        LibAnalyticsModules.module +
        LibConfigModules.module +
        LibPlatformModules.module +
        LibStorageModules.module +
        LibNetworkModules.module +
        LibOpenAiModules.module +
        LibBillingModules.module +
        LibPromptsModules.module +
        LibTtsModules.module +
        LibDatabaseModules.module +
        LibHapticModules.module +
        LibVoiceInputModules.module +
        LibMarkdownModules.module +
        LibChatSettingsModules.module +
        LibImageSettingsModules.module +
        LibPdfReaderModules.module +
        LibYoutubeModules.module +
        LibDmaModules.module +
        LibOfficeReaderModules.module +
        LibEbookReaderModules.module
}
