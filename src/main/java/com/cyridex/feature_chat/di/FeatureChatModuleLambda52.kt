/*
 * Creates a ChatTransport from a Koin Scope, supplying its single constructor argument from the
 * scope.
 */
package com.cyridex.feature_chat.di

import transport.ChatTransport
import registry.ClassRegistry
import app.util2.ContextProvider
import kotlin.jvm.internal.Lambda
import parameters.DefinitionParameters
import org.koin.core.scope.Scope

/** Koin `factory` definition building [ChatTransport]. */
internal object FeatureChatModuleLambda52 : Lambda<ChatTransport>(2), Function2<Scope, DefinitionParameters, ChatTransport> {
    /**
     * contextProvider comes from the scope's b, called with null, the ContextProvider class from
     * ClassRegistry.factory.classOf, and null. The DefinitionParameters it does not affect the
     * result.
     */
    override fun invoke(
        `$this$factory`: Scope,
        it: DefinitionParameters,
    ): ChatTransport = ChatTransport(
        contextProvider = `$this$factory`.b(
            null,
            ClassRegistry.factory.classOf(ContextProvider::class.java),
            null
        )
    )
}
