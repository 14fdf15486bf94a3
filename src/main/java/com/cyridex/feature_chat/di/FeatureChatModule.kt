package com.cyridex.feature_chat.di

import analytics3.AnalyticsLogger
import app.chat.history.ChatLoader
import app.tts.audio.TtsManager
import com.cyridex.feature_chat.presentation.chat.ChatViewModel
import com.cyridex.feature_chat.presentation.chat.delegates.ChatSettingsViewModelDelegate
import com.cyridex.feature_chat.presentation.chat.delegates.FollowUpViewModelDelegate
import com.cyridex.feature_chat.presentation.chat.delegates.Gpt4ViewModelDelegate
import com.cyridex.feature_chat.presentation.chat.delegates.ImagesViewModelDelegate
import com.cyridex.feature_chat.presentation.chat.delegates.MessageActionsViewModelDelegate
import com.cyridex.feature_chat.presentation.chat.delegates.PromptQuestioningDelegate
import com.cyridex.feature_chat.presentation.chat.delegates.SystemMessageDelegate
import com.cyridex.lib_tts.tts.TtsManagerImpl
import features.FeatureSwitcher
import freemessages.GetFreeMessagesBadgeVariantUseCase
import images.GenerateImageUseCase
import images.GetImageUseCase
import messages.UpdateMessageUseCase
import org.koin.android.ext.koin.androidContext
import org.koin.core.module.dsl.factoryOf
import org.koin.core.module.dsl.viewModel
import org.koin.dsl.module
import prompts.GetPromptQueryUseCase
import usage.IncreaseImageGenerationCountUseCase
import usecase.ChatMediaLoader
import usecase.ChatMessageFormatter
import usecase.ChatRepository
import usecases.ChatErrorHandler
import usecases.ChatFeature
import usecases.ChatFileStore
import usecases.ChatPaginator
import usecases.ChatReactionHandler
import usecases.ChatSearchHandler
import usecases.ChatStatusMapper
import usecasesimpl.CheckChatResetAllowedUseCase
import usecasesimpl.CheckImageSettingsShownUseCase
import usecasesimpl.CheckSaveShareImageButtonsVisibleUseCase
import usecasesimpl.CheckStopButtonEnabledUseCase
import usecasesimpl.GetImageProPromptUseCase
import usecasesimpl.IncreaseChatSessionCountUseCase
import usecasesimpl.SaveMessageUseCase
import usecasesimpl.SetImageSettingsShownUseCase

/**
 * The chat screen: its view model with the delegates, and the small use cases they take. The chat
 * use cases of the domain (completion, history, limits) are registered beside them.
 */
val featureChatModule = module {
    viewModel {
        ChatViewModel(
            get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(),
            get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(),
            get(), get(), get(), get(), get(), get(), get(), get(), get(), get(),
        )
    }
    factoryOf(::FollowUpViewModelDelegate)
    factoryOf(::ImagesViewModelDelegate)
    factoryOf(::MessageActionsViewModelDelegate)
    factoryOf(::Gpt4ViewModelDelegate)
    factoryOf(::SystemMessageDelegate)
    factoryOf(::ChatSettingsViewModelDelegate)
    factoryOf(::PromptQuestioningDelegate)

    factoryOf(::AnalyticsLogger)
    single { FeatureSwitcher() }
    factoryOf(::GetFreeMessagesBadgeVariantUseCase)
    factory { GetPromptQueryUseCase() }
    single<TtsManager> { TtsManagerImpl(androidContext()) }

    factoryOf(::IncreaseChatSessionCountUseCase)
    factoryOf(::SaveMessageUseCase)
    factoryOf(::CheckImageSettingsShownUseCase)
    factoryOf(::SetImageSettingsShownUseCase)
    factoryOf(::CheckStopButtonEnabledUseCase)
    factoryOf(::CheckSaveShareImageButtonsVisibleUseCase)
    factoryOf(::CheckChatResetAllowedUseCase)
    factoryOf(::GetImageProPromptUseCase)

    factoryOf(::ChatReactionHandler)
    factoryOf(::ChatPaginator)
    factoryOf(::ChatSearchHandler)
    factoryOf(::ChatStatusMapper)
    factoryOf(::ChatFileStore)
    factoryOf(::ChatErrorHandler)
    factoryOf(::ChatFeature)
    factoryOf(::ChatLoader)
    factoryOf(::ChatMediaLoader)
    factoryOf(::ChatMessageFormatter)
    factoryOf(::ChatRepository)
    factoryOf(::GetImageUseCase)
    factoryOf(::GenerateImageUseCase)
    factoryOf(::UpdateMessageUseCase)
    factoryOf(::IncreaseImageGenerationCountUseCase)
}
