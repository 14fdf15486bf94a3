/*
 * Creates a ChatErrorHandler from a Koin Scope, passing it a single value taken from the scope.
 */
package com.cyridex.feature_chat.di

import chat.ChatErrorHandler
import registry.ClassRegistry
import storage.KeyValueStorage
import kotlin.jvm.internal.Lambda
import parameters.DefinitionParameters
import org.koin.core.scope.Scope

/** Koin `single` definition building [ChatErrorHandler]. */
internal object FeatureChatModuleLambda46 : Lambda<ChatErrorHandler>(2), Function2<Scope, DefinitionParameters, ChatErrorHandler> {
    /**
     * The one b call passes the KeyValueStorage class from ClassRegistry.factory.classOf, with
     * null as the first and third arguments, and its result becomes storage. The
     * DefinitionParameters it is not consulted.
     */
    override fun invoke(
        `$this$single`: Scope,
        it: DefinitionParameters,
    ): ChatErrorHandler = ChatErrorHandler(
        storage = `$this$single`.b(
            null,
            ClassRegistry.factory.classOf(KeyValueStorage::class.java),
            null
        )
    )
}
