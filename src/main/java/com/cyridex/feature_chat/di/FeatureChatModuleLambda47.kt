/*
 * Creates a GetChatHistoryUseCaseImpl from a Koin Scope, supplying its only constructor argument,
 * a ChatMapper, from the scope.
 */
package com.cyridex.feature_chat.di

import chat.ChatMapper
import registry.ClassRegistry
import com.cyridex.feature_chat.domain.usecases.impl.GetChatHistoryUseCaseImpl
import kotlin.jvm.internal.Lambda
import parameters.DefinitionParameters
import org.koin.core.scope.Scope

/** Koin `single` definition building [GetChatHistoryUseCaseImpl]. */
internal object FeatureChatModuleLambda47 : Lambda<GetChatHistoryUseCaseImpl>(2), Function2<Scope, DefinitionParameters, GetChatHistoryUseCaseImpl> {
    /**
     * The ChatMapper comes from one call to the scope's b with null, the class from
     * ClassRegistry.factory.classOf, and null. Because the DefinitionParameters it is ignored,
     * every call builds the use case the same way.
     */
    override fun invoke(
        `$this$single`: Scope,
        it: DefinitionParameters,
    ): GetChatHistoryUseCaseImpl = GetChatHistoryUseCaseImpl(
        chatMapper = `$this$single`.b(
            null,
            ClassRegistry.factory.classOf(ChatMapper::class.java),
            null
        )
    )
}
