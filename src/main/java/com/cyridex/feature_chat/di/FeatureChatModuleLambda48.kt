/*
 * Creates a ChatMediaLoader from a Koin Scope, with its single constructor argument obtained from
 * the scope.
 */
package com.cyridex.feature_chat.di

import chat.ChatMediaLoader
import com.cyridex.lib_database.repository.ChatDataRepository
import registry.ClassRegistry
import kotlin.jvm.internal.Lambda
import parameters.DefinitionParameters
import org.koin.core.scope.Scope

/** Koin `single` definition building [ChatMediaLoader]. */
internal object FeatureChatModuleLambda48 : Lambda<ChatMediaLoader>(2), Function2<Scope, DefinitionParameters, ChatMediaLoader> {
    /**
     * chatDataRepository is set to what b returns for the ChatDataRepository class, passed between
     * two nulls. The DefinitionParameters it has no effect on the result.
     */
    override fun invoke(
        `$this$single`: Scope,
        it: DefinitionParameters,
    ): ChatMediaLoader = ChatMediaLoader(
        chatDataRepository = `$this$single`.b(
            null,
            ClassRegistry.factory.classOf(ChatDataRepository::class.java),
            null
        )
    )
}
