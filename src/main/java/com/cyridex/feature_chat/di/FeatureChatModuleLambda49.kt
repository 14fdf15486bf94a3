/*
 * Creates an AddTextFileToChatUseCaseImpl from a Koin Scope, filling both constructor arguments
 * from calls to the scope's b.
 */
package com.cyridex.feature_chat.di

import app.chat.history.ChatDraftUseCase
import com.cyridex.lib_database.repository.ChatDataRepository
import registry.ClassRegistry
import com.cyridex.feature_chat.domain.usecases.impl.AddTextFileToChatUseCaseImpl
import kotlin.jvm.internal.Lambda
import parameters.DefinitionParameters
import org.koin.core.scope.Scope

/** Koin `single` definition building [AddTextFileToChatUseCaseImpl]. */
internal object FeatureChatModuleLambda49 : Lambda<AddTextFileToChatUseCaseImpl>(2), Function2<Scope, DefinitionParameters, AddTextFileToChatUseCaseImpl> {
    /**
     * The ChatDataRepository call runs first, and its result goes to the parameter named
     * repository. The ChatDraftUseCase call then supplies chatDraftUseCase. Both calls put null
     * before and after the class from ClassRegistry.factory.classOf, and the DefinitionParameters
     * it is not used.
     */
    override fun invoke(
        `$this$single`: Scope,
        it: DefinitionParameters,
    ): AddTextFileToChatUseCaseImpl = AddTextFileToChatUseCaseImpl(
        repository = `$this$single`.b(
            null,
            ClassRegistry.factory.classOf(ChatDataRepository::class.java),
            null
        ),
        chatDraftUseCase = `$this$single`.b(
            null,
            ClassRegistry.factory.classOf(ChatDraftUseCase::class.java),
            null
        )
    )
}
