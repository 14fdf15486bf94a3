/*
 * Supplies the chat feature's Koin definitions. Invoking the object with a module runs one
 * straight sequence of blocks: each names a class, builds a definition whose lambda calls Koin's
 * new on that class's constructor, wraps it, and passes the wrapper to the module. Eight
 * definitions use Kind.Factory and the other forty-six use Kind.Singleton, and the wrapper type
 * follows the kind. Only singleton blocks consult the start-up flag, which is read from the module
 * once and then reused. No constructor runs during invoke; the lambdas run only when an instance
 * is requested or created eagerly.
 */
package com.cyridex.feature_chat.di

import analytics3.AnalyticsLogger
import chatconfig.ChatConfig
import app.interop.AppAnalytics
import app.interop.AppSettings
import chatcore.ChatAttachmentHandler
import chatcore.ChatCoordinator
import chatcore.ChatDataSource
import chatcore.ChatErrorHandler
import chatcore.ChatEventBus
import chatcore.ChatFeature
import chatcore.ChatFileStore
import chatcore.ChatInputHandler
import chatcore.ChatMapper
import chatcore.ChatMediaLoader
import chatcore.ChatMessageFormatter
import chatcore.ChatMessageMapper
import chatcore.ChatNavigator
import chatcore.ChatPaginator
import chatcore.ChatReactionHandler
import chatcore.ChatRepository
import chatcore.ChatSearchHandler
import chatcore.ChatSessionHolder
import chatcore.ChatStateReducer
import chatcore.ChatStatusMapper
import chatcore.ChatTheme
import chatcore.GetPromptQueryUseCase
import chatcore.UpdateMessageUseCase
import com.cyridex.feature_chat.presentation.chat.ChatViewModel
import com.cyridex.feature_chat.presentation.chat.delegates.ChatSettingsViewModelDelegate
import com.cyridex.feature_chat.presentation.chat.delegates.FollowUpViewModelDelegate
import com.cyridex.feature_chat.presentation.chat.delegates.Gpt4ViewModelDelegate
import com.cyridex.feature_chat.presentation.chat.delegates.ImagesViewModelDelegate
import com.cyridex.feature_chat.presentation.chat.delegates.MessageActionsViewModelDelegate
import com.cyridex.feature_chat.presentation.chat.delegates.PromptQuestioningDelegate
import com.cyridex.feature_chat.presentation.chat.delegates.SystemMessageDelegate
import com.cyridex.feature_chat.presentation.info.GptModelsInfoViewModel
import app.config.ConfigHolder
import app.chat.history.AddTextFileToChatUseCase
import app.chat.history.AppendBotAnswerUseCase
import app.chat.history.CanSendChatMessageUseCase
import app.chat.history.ChatDraftUseCase
import app.chat.history.ChatListState
import app.chat.history.ChatLoader
import app.chat.history.ChatSyncStore
import app.chat.history.CheckShowToastGpt4LastMsgLeftUseCase
import app.chat.history.CheckSubscriptionNeededToVisualizeUseCase
import app.chat.history.DeleteMessageUseCase
import app.chat.history.GetFollowUpQuestionUseCase
import app.chat.history.GetSystemChatMessageUseCase
import app.chat.history.LoadHistoryUseCase
import org.koin.core.definition.Kind
import org.koin.core.module.dsl.new
import app.chat.state.InteractionListBottomSheetViewModel
import textselection.TextSelectionViewModel
import transport.ChatTransport

/**
 * Because it implements the function type, the object itself can be passed wherever a block of
 * type (fr.a_2) -> Unit is expected. It declares no fields, so invoking it on another module adds
 * the same definitions there, with fresh wrappers built on each call.
 */
internal object FeatureChatModuleDefinition : (fr.a_2) -> Unit {
    /**
     * Everything happens synchronously on the caller's thread. The only effect is on the given
     * module; nothing is returned and nothing is kept between calls.
     */
    override fun invoke(module: fr.a_2) {
        // Every definition of this module lives in the root scope
        val rootQualifier = ir.a_2.e

        // ChatViewModel is a factory, so each lookup builds a new view model and two requesters
        // never share one. The singleton-kind objects handed to those view models are still the
        // same instances for all of them.
        val classType = ChatViewModel::class
        // Koin's new resolves every constructor parameter from the container when this lambda
        // runs. A parameter type with no definition in any loaded module fails at that lookup
        // rather than here, so a new constructor parameter needs a matching definition somewhere.
        val beanDefinition1 = org.koin.core.definition.a_2(rootQualifier, classType, { new(::ChatViewModel) }, Kind.Factory, emptyList())
        // Throughout, factory-kind definitions are wrapped with dr.a_2 and singleton-kind ones
        // with org.koin.core.instance.a_2. Changing a block's Kind means changing its wrapper too,
        // to keep that pairing.
        val instanceFactory1 = dr.a_2(beanDefinition1)
        // Factory blocks stop after this hand-off and never consult the start-up flag, so eager
        // creation is never requested for them.
        module.a(instanceFactory1)

        // GptModelsInfoViewModel follows the same factory pattern: each request gets its own
        // instance and freshly resolved constructor arguments.
        val classType2 = GptModelsInfoViewModel::class
        val beanDefinition2 = org.koin.core.definition.a_2(rootQualifier, classType2, { new(::GptModelsInfoViewModel) }, Kind.Factory, emptyList())
        val instanceFactory2 = dr.a_2(beanDefinition2)
        module.a(instanceFactory2)

        // InteractionListBottomSheetViewModel is also a factory, so requesting it twice yields two
        // independent objects.
        val classType3 = InteractionListBottomSheetViewModel::class
        val beanDefinition3 = org.koin.core.definition.a_2(rootQualifier, classType3, { new(::InteractionListBottomSheetViewModel) }, Kind.Factory, emptyList())
        val instanceFactory3 = dr.a_2(beanDefinition3)
        module.a(instanceFactory3)

        // ChatConfig is a factory rather than a singleton. Each consumer that asks receives its
        // own instance, and a change made to one consumer's copy does not reach another consumer's
        // copy.
        val classType4 = ChatConfig::class
        val beanDefinition4 = org.koin.core.definition.a_2(rootQualifier, classType4, { new(::ChatConfig) }, Kind.Factory, emptyList())
        val instanceFactory4 = dr.a_2(beanDefinition4)
        module.a(instanceFactory4)

        // TextSelectionViewModel closes the run of five factory definitions that open the module.
        val classType5 = TextSelectionViewModel::class
        val beanDefinition5 = org.koin.core.definition.a_2(rootQualifier, classType5, { new(::TextSelectionViewModel) }, Kind.Factory, emptyList())
        val instanceFactory5 = dr.a_2(beanDefinition5)
        module.a(instanceFactory5)

        // ChatSessionHolder starts an unbroken run of forty-six singleton blocks ending at
        // ChatSyncStore. Each is built at most once, and every later lookup, including those made
        // while building the factory-made objects above, returns that same instance.
        val classType6 = ChatSessionHolder::class
        val beanDefinition6 = org.koin.core.definition.a_2(rootQualifier, classType6, { new(::ChatSessionHolder) }, Kind.Singleton, emptyList())
        val instanceFactory6 = org.koin.core.instance.a_2(beanDefinition6)
        module.a(instanceFactory6)
        // Singletons are prepared for eager creation when the module is created at start
        val createdAtStart = module.a
        if (createdAtStart) {
            module.b(instanceFactory6)
        }

        // As a singleton, ChatCoordinator is shared by every view model instance. Whatever it
        // holds therefore outlives the view model that first caused its creation.
        val classType7 = ChatCoordinator::class
        val beanDefinition7 = org.koin.core.definition.a_2(rootQualifier, classType7, { new(::ChatCoordinator) }, Kind.Singleton, emptyList())
        val instanceFactory7 = org.koin.core.instance.a_2(beanDefinition7)
        module.a(instanceFactory7)
        if (createdAtStart) {
            module.b(instanceFactory7)
        }

        val classType8 = ChatTheme::class
        val beanDefinition8 = org.koin.core.definition.a_2(rootQualifier, classType8, { new(::ChatTheme) }, Kind.Singleton, emptyList())
        val instanceFactory8 = org.koin.core.instance.a_2(beanDefinition8)
        module.a(instanceFactory8)
        if (createdAtStart) {
            module.b(instanceFactory8)
        }

        val classType9 = ChatTheme::class
        val beanDefinition9 = org.koin.core.definition.a_2(rootQualifier, classType9, { new(::ChatTheme) }, Kind.Singleton, emptyList())
        val instanceFactory9 = org.koin.core.instance.a_2(beanDefinition9)
        module.a(instanceFactory9)
        if (createdAtStart) {
            module.b(instanceFactory9)
        }

        // FollowUpViewModelDelegate through PromptQuestioningDelegate are seven delegates
        // registered as singletons. Since ChatViewModel is a factory, each new view model receives
        // the same delegate objects as earlier ones, and anything those objects store is shared
        // across all of them.
        val classType10 = FollowUpViewModelDelegate::class
        val beanDefinition10 = org.koin.core.definition.a_2(rootQualifier, classType10, { new(::FollowUpViewModelDelegate) }, Kind.Singleton, emptyList())
        val instanceFactory10 = org.koin.core.instance.a_2(beanDefinition10)
        module.a(instanceFactory10)
        if (createdAtStart) {
            module.b(instanceFactory10)
        }

        val classType11 = ImagesViewModelDelegate::class
        val beanDefinition11 = org.koin.core.definition.a_2(rootQualifier, classType11, { new(::ImagesViewModelDelegate) }, Kind.Singleton, emptyList())
        val instanceFactory11 = org.koin.core.instance.a_2(beanDefinition11)
        module.a(instanceFactory11)
        if (createdAtStart) {
            module.b(instanceFactory11)
        }

        val classType12 = MessageActionsViewModelDelegate::class
        val beanDefinition12 = org.koin.core.definition.a_2(rootQualifier, classType12, { new(::MessageActionsViewModelDelegate) }, Kind.Singleton, emptyList())
        val instanceFactory12 = org.koin.core.instance.a_2(beanDefinition12)
        module.a(instanceFactory12)
        if (createdAtStart) {
            module.b(instanceFactory12)
        }

        val classType13 = Gpt4ViewModelDelegate::class
        val beanDefinition13 = org.koin.core.definition.a_2(rootQualifier, classType13, { new(::Gpt4ViewModelDelegate) }, Kind.Singleton, emptyList())
        val instanceFactory13 = org.koin.core.instance.a_2(beanDefinition13)
        module.a(instanceFactory13)
        if (createdAtStart) {
            module.b(instanceFactory13)
        }

        val classType14 = SystemMessageDelegate::class
        val beanDefinition14 = org.koin.core.definition.a_2(rootQualifier, classType14, { new(::SystemMessageDelegate) }, Kind.Singleton, emptyList())
        val instanceFactory14 = org.koin.core.instance.a_2(beanDefinition14)
        module.a(instanceFactory14)
        if (createdAtStart) {
            module.b(instanceFactory14)
        }

        val classType15 = ChatSettingsViewModelDelegate::class
        val beanDefinition15 = org.koin.core.definition.a_2(rootQualifier, classType15, { new(::ChatSettingsViewModelDelegate) }, Kind.Singleton, emptyList())
        val instanceFactory15 = org.koin.core.instance.a_2(beanDefinition15)
        module.a(instanceFactory15)
        if (createdAtStart) {
            module.b(instanceFactory15)
        }

        val classType16 = PromptQuestioningDelegate::class
        val beanDefinition16 = org.koin.core.definition.a_2(rootQualifier, classType16, { new(::PromptQuestioningDelegate) }, Kind.Singleton, emptyList())
        val instanceFactory16 = org.koin.core.instance.a_2(beanDefinition16)
        module.a(instanceFactory16)
        if (createdAtStart) {
            module.b(instanceFactory16)
        }

        // A single ChatEventBus means every object resolved from this container that asks for one
        // gets the same instance. Under Kind.Factory each requester would get its own instead.
        val classType17 = ChatEventBus::class
        val beanDefinition17 = org.koin.core.definition.a_2(rootQualifier, classType17, { new(::ChatEventBus) }, Kind.Singleton, emptyList())
        val instanceFactory17 = org.koin.core.instance.a_2(beanDefinition17)
        module.a(instanceFactory17)
        if (createdAtStart) {
            module.b(instanceFactory17)
        }

        val classType18 = ChatInputHandler::class
        val beanDefinition18 = org.koin.core.definition.a_2(rootQualifier, classType18, { new(::ChatInputHandler) }, Kind.Singleton, emptyList())
        val instanceFactory18 = org.koin.core.instance.a_2(beanDefinition18)
        module.a(instanceFactory18)
        if (createdAtStart) {
            module.b(instanceFactory18)
        }

        // Use cases built once keep the constructor arguments resolved at that moment. If one
        // takes a factory-kind type such as ChatTransport, ConfigHolder or AnalyticsLogger, it
        // holds the one instance it received for the life of the container.
        val classType19 = CheckShowToastGpt4LastMsgLeftUseCase::class
        val beanDefinition19 = org.koin.core.definition.a_2(rootQualifier, classType19, { new(::CheckShowToastGpt4LastMsgLeftUseCase) }, Kind.Singleton, emptyList())
        val instanceFactory19 = org.koin.core.instance.a_2(beanDefinition19)
        module.a(instanceFactory19)
        if (createdAtStart) {
            module.b(instanceFactory19)
        }

        val classType20 = GetSystemChatMessageUseCase::class
        val beanDefinition20 = org.koin.core.definition.a_2(rootQualifier, classType20, { new(::GetSystemChatMessageUseCase) }, Kind.Singleton, emptyList())
        val instanceFactory20 = org.koin.core.instance.a_2(beanDefinition20)
        module.a(instanceFactory20)
        if (createdAtStart) {
            module.b(instanceFactory20)
        }

        val classType21 = ChatSearchHandler::class
        val beanDefinition21 = org.koin.core.definition.a_2(rootQualifier, classType21, { new(::ChatSearchHandler) }, Kind.Singleton, emptyList())
        val instanceFactory21 = org.koin.core.instance.a_2(beanDefinition21)
        module.a(instanceFactory21)
        if (createdAtStart) {
            module.b(instanceFactory21)
        }

        val classType22 = ChatReactionHandler::class
        val beanDefinition22 = org.koin.core.definition.a_2(rootQualifier, classType22, { new(::ChatReactionHandler) }, Kind.Singleton, emptyList())
        val instanceFactory22 = org.koin.core.instance.a_2(beanDefinition22)
        module.a(instanceFactory22)
        if (createdAtStart) {
            module.b(instanceFactory22)
        }

        val classType23 = ChatPaginator::class
        val beanDefinition23 = org.koin.core.definition.a_2(rootQualifier, classType23, { new(::ChatPaginator) }, Kind.Singleton, emptyList())
        val instanceFactory23 = org.koin.core.instance.a_2(beanDefinition23)
        module.a(instanceFactory23)
        if (createdAtStart) {
            module.b(instanceFactory23)
        }

        val classType24 = ChatStatusMapper::class
        val beanDefinition24 = org.koin.core.definition.a_2(rootQualifier, classType24, { new(::ChatStatusMapper) }, Kind.Singleton, emptyList())
        val instanceFactory24 = org.koin.core.instance.a_2(beanDefinition24)
        module.a(instanceFactory24)
        if (createdAtStart) {
            module.b(instanceFactory24)
        }

        val classType25 = CheckSubscriptionNeededToVisualizeUseCase::class
        val beanDefinition25 = org.koin.core.definition.a_2(rootQualifier, classType25, { new(::CheckSubscriptionNeededToVisualizeUseCase) }, Kind.Singleton, emptyList())
        val instanceFactory25 = org.koin.core.instance.a_2(beanDefinition25)
        module.a(instanceFactory25)
        if (createdAtStart) {
            module.b(instanceFactory25)
        }

        // ChatListState is one object for every consumer, including all ChatViewModel instances,
        // so they all hold a reference to the same instance.
        val classType26 = ChatListState::class
        val beanDefinition26 = org.koin.core.definition.a_2(rootQualifier, classType26, { new(::ChatListState) }, Kind.Singleton, emptyList())
        val instanceFactory26 = org.koin.core.instance.a_2(beanDefinition26)
        module.a(instanceFactory26)
        if (createdAtStart) {
            module.b(instanceFactory26)
        }

        val classType27 = ChatStateReducer::class
        val beanDefinition27 = org.koin.core.definition.a_2(rootQualifier, classType27, { new(::ChatStateReducer) }, Kind.Singleton, emptyList())
        val instanceFactory27 = org.koin.core.instance.a_2(beanDefinition27)
        module.a(instanceFactory27)
        if (createdAtStart) {
            module.b(instanceFactory27)
        }

        // CanSendChatMessageUseCase and GetPromptQueryUseCase are singletons like their
        // neighbours. Because lookup is by class, a request from code in another module returns
        // this same instance.
        val classType28 = CanSendChatMessageUseCase::class
        val beanDefinition28 = org.koin.core.definition.a_2(rootQualifier, classType28, { new(::CanSendChatMessageUseCase) }, Kind.Singleton, emptyList())
        val instanceFactory28 = org.koin.core.instance.a_2(beanDefinition28)
        module.a(instanceFactory28)
        if (createdAtStart) {
            module.b(instanceFactory28)
        }

        val classType29 = GetPromptQueryUseCase::class
        val beanDefinition29 = org.koin.core.definition.a_2(rootQualifier, classType29, { new(::GetPromptQueryUseCase) }, Kind.Singleton, emptyList())
        val instanceFactory29 = org.koin.core.instance.a_2(beanDefinition29)
        module.a(instanceFactory29)
        if (createdAtStart) {
            module.b(instanceFactory29)
        }

        val classType30 = ChatNavigator::class
        val beanDefinition30 = org.koin.core.definition.a_2(rootQualifier, classType30, { new(::ChatNavigator) }, Kind.Singleton, emptyList())
        val instanceFactory30 = org.koin.core.instance.a_2(beanDefinition30)
        module.a(instanceFactory30)
        if (createdAtStart) {
            module.b(instanceFactory30)
        }

        // AppSettings comes from app.interop rather than chatcore, yet gets the same singleton
        // treatment here, so every consumer resolving it from this container receives one shared
        // object.
        val classType31 = AppSettings::class
        val beanDefinition31 = org.koin.core.definition.a_2(rootQualifier, classType31, { new(::AppSettings) }, Kind.Singleton, emptyList())
        val instanceFactory31 = org.koin.core.instance.a_2(beanDefinition31)
        module.a(instanceFactory31)
        if (createdAtStart) {
            module.b(instanceFactory31)
        }

        val classType32 = LoadHistoryUseCase::class
        val beanDefinition32 = org.koin.core.definition.a_2(rootQualifier, classType32, { new(::LoadHistoryUseCase) }, Kind.Singleton, emptyList())
        val instanceFactory32 = org.koin.core.instance.a_2(beanDefinition32)
        module.a(instanceFactory32)
        if (createdAtStart) {
            module.b(instanceFactory32)
        }

        val classType33 = ChatAttachmentHandler::class
        val beanDefinition33 = org.koin.core.definition.a_2(rootQualifier, classType33, { new(::ChatAttachmentHandler) }, Kind.Singleton, emptyList())
        val instanceFactory33 = org.koin.core.instance.a_2(beanDefinition33)
        module.a(instanceFactory33)
        if (createdAtStart) {
            module.b(instanceFactory33)
        }

        // DeleteMessageUseCase, AppendBotAnswerUseCase and UpdateMessageUseCase sit in the same
        // singleton run. If two of them declare the same singleton-kind dependency, for example
        // ChatRepository, both receive the identical instance.
        val classType34 = DeleteMessageUseCase::class
        val beanDefinition34 = org.koin.core.definition.a_2(rootQualifier, classType34, { new(::DeleteMessageUseCase) }, Kind.Singleton, emptyList())
        val instanceFactory34 = org.koin.core.instance.a_2(beanDefinition34)
        module.a(instanceFactory34)
        if (createdAtStart) {
            module.b(instanceFactory34)
        }

        val classType35 = AppendBotAnswerUseCase::class
        val beanDefinition35 = org.koin.core.definition.a_2(rootQualifier, classType35, { new(::AppendBotAnswerUseCase) }, Kind.Singleton, emptyList())
        val instanceFactory35 = org.koin.core.instance.a_2(beanDefinition35)
        module.a(instanceFactory35)
        if (createdAtStart) {
            module.b(instanceFactory35)
        }

        val classType36 = UpdateMessageUseCase::class
        val beanDefinition36 = org.koin.core.definition.a_2(rootQualifier, classType36, { new(::UpdateMessageUseCase) }, Kind.Singleton, emptyList())
        val instanceFactory36 = org.koin.core.instance.a_2(beanDefinition36)
        module.a(instanceFactory36)
        if (createdAtStart) {
            module.b(instanceFactory36)
        }

        val classType37 = ChatDraftUseCase::class
        val beanDefinition37 = org.koin.core.definition.a_2(rootQualifier, classType37, { new(::ChatDraftUseCase) }, Kind.Singleton, emptyList())
        val instanceFactory37 = org.koin.core.instance.a_2(beanDefinition37)
        module.a(instanceFactory37)
        if (createdAtStart) {
            module.b(instanceFactory37)
        }

        // ChatRepository is created at most once, so its constructor dependencies are resolved
        // only on that first creation, or at start when the flag is set.
        val classType38 = ChatRepository::class
        val beanDefinition38 = org.koin.core.definition.a_2(rootQualifier, classType38, { new(::ChatRepository) }, Kind.Singleton, emptyList())
        val instanceFactory38 = org.koin.core.instance.a_2(beanDefinition38)
        module.a(instanceFactory38)
        if (createdAtStart) {
            module.b(instanceFactory38)
        }

        val classType39 = ChatMessageFormatter::class
        val beanDefinition39 = org.koin.core.definition.a_2(rootQualifier, classType39, { new(::ChatMessageFormatter) }, Kind.Singleton, emptyList())
        val instanceFactory39 = org.koin.core.instance.a_2(beanDefinition39)
        module.a(instanceFactory39)
        if (createdAtStart) {
            module.b(instanceFactory39)
        }

        // AppAnalytics is a singleton while AnalyticsLogger at the end is a factory. The two
        // analytics types therefore differ in sharing: one object for the first, a new one per
        // request for the second.
        val classType40 = AppAnalytics::class
        val beanDefinition40 = org.koin.core.definition.a_2(rootQualifier, classType40, { new(::AppAnalytics) }, Kind.Singleton, emptyList())
        val instanceFactory40 = org.koin.core.instance.a_2(beanDefinition40)
        module.a(instanceFactory40)
        if (createdAtStart) {
            module.b(instanceFactory40)
        }

        val classType41 = ChatMapper::class
        val beanDefinition41 = org.koin.core.definition.a_2(rootQualifier, classType41, { new(::ChatMapper) }, Kind.Singleton, emptyList())
        val instanceFactory41 = org.koin.core.instance.a_2(beanDefinition41)
        module.a(instanceFactory41)
        if (createdAtStart) {
            module.b(instanceFactory41)
        }

        val classType42 = ChatMessageMapper::class
        val beanDefinition42 = org.koin.core.definition.a_2(rootQualifier, classType42, { new(::ChatMessageMapper) }, Kind.Singleton, emptyList())
        val instanceFactory42 = org.koin.core.instance.a_2(beanDefinition42)
        module.a(instanceFactory42)
        if (createdAtStart) {
            module.b(instanceFactory42)
        }

        val classType43 = ChatFileStore::class
        val beanDefinition43 = org.koin.core.definition.a_2(rootQualifier, classType43, { new(::ChatFileStore) }, Kind.Singleton, emptyList())
        val instanceFactory43 = org.koin.core.instance.a_2(beanDefinition43)
        module.a(instanceFactory43)
        if (createdAtStart) {
            module.b(instanceFactory43)
        }

        val classType44 = GetFollowUpQuestionUseCase::class
        val beanDefinition44 = org.koin.core.definition.a_2(rootQualifier, classType44, { new(::GetFollowUpQuestionUseCase) }, Kind.Singleton, emptyList())
        val instanceFactory44 = org.koin.core.instance.a_2(beanDefinition44)
        module.a(instanceFactory44)
        if (createdAtStart) {
            module.b(instanceFactory44)
        }

        val classType45 = ChatFeature::class
        val beanDefinition45 = org.koin.core.definition.a_2(rootQualifier, classType45, { new(::ChatFeature) }, Kind.Singleton, emptyList())
        val instanceFactory45 = org.koin.core.instance.a_2(beanDefinition45)
        module.a(instanceFactory45)
        if (createdAtStart) {
            module.b(instanceFactory45)
        }

        val classType46 = ChatErrorHandler::class
        val beanDefinition46 = org.koin.core.definition.a_2(rootQualifier, classType46, { new(::ChatErrorHandler) }, Kind.Singleton, emptyList())
        val instanceFactory46 = org.koin.core.instance.a_2(beanDefinition46)
        module.a(instanceFactory46)
        if (createdAtStart) {
            module.b(instanceFactory46)
        }

        val classType47 = ChatLoader::class
        val beanDefinition47 = org.koin.core.definition.a_2(rootQualifier, classType47, { new(::ChatLoader) }, Kind.Singleton, emptyList())
        val instanceFactory47 = org.koin.core.instance.a_2(beanDefinition47)
        module.a(instanceFactory47)
        if (createdAtStart) {
            module.b(instanceFactory47)
        }

        val classType48 = ChatMediaLoader::class
        val beanDefinition48 = org.koin.core.definition.a_2(rootQualifier, classType48, { new(::ChatMediaLoader) }, Kind.Singleton, emptyList())
        val instanceFactory48 = org.koin.core.instance.a_2(beanDefinition48)
        module.a(instanceFactory48)
        if (createdAtStart) {
            module.b(instanceFactory48)
        }

        val classType49 = AddTextFileToChatUseCase::class
        val beanDefinition49 = org.koin.core.definition.a_2(rootQualifier, classType49, { new(::AddTextFileToChatUseCase) }, Kind.Singleton, emptyList())
        val instanceFactory49 = org.koin.core.instance.a_2(beanDefinition49)
        module.a(instanceFactory49)
        if (createdAtStart) {
            module.b(instanceFactory49)
        }

        // ChatDataSource and ChatSyncStore close the singleton run. A singleton block added later
        // without the flag check would not be created eagerly even when the flag is set.
        val classType50 = ChatDataSource::class
        val beanDefinition50 = org.koin.core.definition.a_2(rootQualifier, classType50, { new(::ChatDataSource) }, Kind.Singleton, emptyList())
        val instanceFactory50 = org.koin.core.instance.a_2(beanDefinition50)
        module.a(instanceFactory50)
        if (createdAtStart) {
            module.b(instanceFactory50)
        }

        val classType51 = ChatSyncStore::class
        val beanDefinition51 = org.koin.core.definition.a_2(rootQualifier, classType51, { new(::ChatSyncStore) }, Kind.Singleton, emptyList())
        val instanceFactory51 = org.koin.core.instance.a_2(beanDefinition51)
        module.a(instanceFactory51)
        if (createdAtStart) {
            module.b(instanceFactory51)
        }

        // From here on the kind is Factory again, so ChatTransport, ConfigHolder and
        // AnalyticsLogger are built anew on each lookup and skip the flag check. For example, with
        // the flag set, 46 wrappers go through the eager-creation call, while these three and the
        // five factories at the top never do.
        val classType52 = ChatTransport::class
        val beanDefinition52 = org.koin.core.definition.a_2(rootQualifier, classType52, { new(::ChatTransport) }, Kind.Factory, emptyList())
        val instanceFactory52 = dr.a_2(beanDefinition52)
        module.a(instanceFactory52)

        // As a factory, ConfigHolder gives each requester a new holder, so two consumers never
        // share one through this definition.
        val classType53 = ConfigHolder::class
        val beanDefinition53 = org.koin.core.definition.a_2(rootQualifier, classType53, { new(::ConfigHolder) }, Kind.Factory, emptyList())
        val instanceFactory53 = dr.a_2(beanDefinition53)
        module.a(instanceFactory53)

        // AnalyticsLogger is the last definition. Nothing loops over a list of classes here, so
        // adding a definition means appending another full block in the same shape.
        val classType54 = AnalyticsLogger::class
        val beanDefinition54 = org.koin.core.definition.a_2(rootQualifier, classType54, { new(::AnalyticsLogger) }, Kind.Factory, emptyList())
        val instanceFactory54 = dr.a_2(beanDefinition54)
        module.a(instanceFactory54)
    }
}
