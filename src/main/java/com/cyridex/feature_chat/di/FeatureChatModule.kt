/*
 * Registers the chat feature with Koin: the chat view model, the delegates, use cases and helpers
 * it draws on, and the view models of the chat's sheets. Each registration resolves its
 * constructor parameters from this module and from the other started modules. Every type a
 * constructor takes must therefore be registered somewhere, or creation fails when the screen
 * opens. Most entries are factories that give each consumer a new instance; only
 * ChatHistoryInteractor is shared.
 */
package com.cyridex.feature_chat.di

import analytics3.AnalyticsLogger
import app.chat.history.AddTextFileToChatUseCase
import app.chat.history.AppendBotAnswerUseCase
import app.chat.history.CanSendChatMessageUseCase
import app.chat.history.CheckShowToastGpt4LastMsgLeftUseCase
import app.chat.history.CheckSubscriptionNeededToVisualizeUseCase
import app.chat.history.DeleteMessageUseCase
import app.chat.history.GetFollowUpQuestionUseCase
import app.chat.history.GetSystemChatMessageUseCase
import app.chat.history.LoadHistoryUseCase
import com.cyridex.feature_chat.domain.usecases.impl.AddTextFileToChatUseCaseImpl
import com.cyridex.feature_chat.domain.usecases.impl.AppendBotAnswerUseCaseImpl
import com.cyridex.feature_chat.domain.usecases.impl.CanSendChatMessageUseCaseImpl
import com.cyridex.feature_chat.domain.usecases.impl.CheckShowToastGpt4LastMsgLeftUseCaseImpl
import com.cyridex.feature_chat.domain.usecases.impl.CheckSubscriptionNeededToVisualizeUseCaseImpl
import com.cyridex.feature_chat.domain.usecases.impl.CompletionFlowUseCaseImpl
import com.cyridex.feature_chat.domain.usecases.impl.DeleteMessageUseCaseImpl
import com.cyridex.feature_chat.domain.usecases.impl.FileActionPromptsUseCaseImpl
import com.cyridex.feature_chat.domain.usecases.impl.GetFollowUpQuestionUseCaseImpl
import com.cyridex.feature_chat.domain.usecases.impl.GetSystemChatMessageUseCaseImpl
import com.cyridex.feature_chat.domain.usecases.impl.LoadHistoryUseCaseImpl
import followup.DefaultFollowUpProvider
import org.koin.dsl.bind
import usecases.ChatHistoryInteractor
import usecases.FileActionPromptsUseCase
import usecases.GetCompletionFlowUseCase
import app.chat.history.ChatLoader
import com.cyridex.feature_chat.presentation.chat.ChatViewModel
import com.cyridex.feature_chat.presentation.chat.delegates.ChatSettingsViewModelDelegate
import com.cyridex.feature_chat.presentation.chat.delegates.FollowUpViewModelDelegate
import com.cyridex.feature_chat.presentation.chat.delegates.Gpt4ViewModelDelegate
import com.cyridex.feature_chat.presentation.chat.delegates.ImagesViewModelDelegate
import com.cyridex.feature_chat.presentation.chat.delegates.MessageActionsViewModelDelegate
import com.cyridex.feature_chat.presentation.chat.delegates.PromptQuestioningDelegate
import com.cyridex.feature_chat.presentation.chat.delegates.SystemMessageDelegate
import freemessages.GetFreeMessagesBadgeVariantUseCase
import messages.UpdateMessageUseCase
import org.koin.core.module.dsl.factoryOf
import org.koin.core.module.dsl.viewModel
import org.koin.dsl.module
import app.chat.state.InteractionListBottomSheetViewModel
import com.cyridex.feature_chat.presentation.info.GptModelsInfoViewModel
import detailedimage.DetailedImageViewModel
import textselection.TextSelectionViewModel
import prompts.GetPromptQueryUseCase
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
    // viewModel ties each instance to its owner's lifecycle. The 34 get() calls resolve the
    // constructor parameters by type, in order, so adding or reordering a parameter means changing
    // this list and registering the new type.
    viewModel {
        ChatViewModel(
            get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(),
            get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(),
            get(), get(), get(), get(), get(), get(), get(), get(), get(), get(),
        )
    }
    // factoryOf builds a new delegate on each request and resolves every constructor parameter
    // from the container, so no two view models share a delegate.
    factoryOf(::FollowUpViewModelDelegate)
    factoryOf(::ImagesViewModelDelegate)
    factoryOf(::MessageActionsViewModelDelegate)
    factoryOf(::Gpt4ViewModelDelegate)
    factoryOf(::SystemMessageDelegate)
    factoryOf(::ChatSettingsViewModelDelegate)
    factoryOf(::PromptQuestioningDelegate)

    factoryOf(::AnalyticsLogger)
    factoryOf(::GetFreeMessagesBadgeVariantUseCase)
    // Written as a plain lambda because the constructor takes no parameters.
    factory { GetPromptQueryUseCase() }

    factoryOf(::IncreaseChatSessionCountUseCase)
    factoryOf(::SaveMessageUseCase)
    factoryOf(::CheckImageSettingsShownUseCase)
    factoryOf(::SetImageSettingsShownUseCase)
    factoryOf(::CheckStopButtonEnabledUseCase)
    factoryOf(::CheckSaveShareImageButtonsVisibleUseCase)
    factoryOf(::CheckChatResetAllowedUseCase)
    factoryOf(::GetImageProPromptUseCase)

    // These are also factories, so each injection point gets its own instance.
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
    factoryOf(::UpdateMessageUseCase)

    // single gives one interactor for the whole container, so every screen that injects it gets
    // the same instance and any state it holds.
    single { ChatHistoryInteractor(get()) }
    factoryOf(::DefaultFollowUpProvider)
    // bind also registers the implementation under its interface, so get() for
    // CanSendChatMessageUseCase resolves to this factory. Without bind, only the Impl type would
    // be found.
    factoryOf(::CanSendChatMessageUseCaseImpl) bind CanSendChatMessageUseCase::class
    factoryOf(::CheckShowToastGpt4LastMsgLeftUseCaseImpl) bind CheckShowToastGpt4LastMsgLeftUseCase::class
    factoryOf(::CheckSubscriptionNeededToVisualizeUseCaseImpl) bind CheckSubscriptionNeededToVisualizeUseCase::class
    factoryOf(::DeleteMessageUseCaseImpl) bind DeleteMessageUseCase::class
    factoryOf(::AppendBotAnswerUseCaseImpl) bind AppendBotAnswerUseCase::class
    factoryOf(::AddTextFileToChatUseCaseImpl) bind AddTextFileToChatUseCase::class
    factoryOf(::FileActionPromptsUseCaseImpl) bind FileActionPromptsUseCase::class
    factoryOf(::GetFollowUpQuestionUseCaseImpl) bind GetFollowUpQuestionUseCase::class
    factoryOf(::GetSystemChatMessageUseCaseImpl) bind GetSystemChatMessageUseCase::class
    factoryOf(::LoadHistoryUseCaseImpl) bind LoadHistoryUseCase::class
    // The implementation is named unlike its interface, so it is reachable only through
    // GetCompletionFlowUseCase.
    factoryOf(::CompletionFlowUseCaseImpl) bind GetCompletionFlowUseCase::class
    // These are the view models of the image, model info, interaction list and text selection
    // sheets. Each is built per owner, with its parameters resolved by type.
    viewModel { DetailedImageViewModel() }
    viewModel { GptModelsInfoViewModel(get(), get()) }
    viewModel { InteractionListBottomSheetViewModel(get(), get()) }
    viewModel { TextSelectionViewModel(get()) }
}
