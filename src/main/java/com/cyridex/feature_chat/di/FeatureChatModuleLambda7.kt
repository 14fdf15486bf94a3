/*
 * Creates a ChatCoordinator from a Koin Scope, with its single constructor argument taken from the
 * scope.
 */
package com.cyridex.feature_chat.di

import chat.ChatCoordinator
import registry.ClassRegistry
import storage.KeyValueStorage
import kotlin.jvm.internal.Lambda
import parameters.DefinitionParameters
import org.koin.core.scope.Scope

/** Koin `single` definition building [ChatCoordinator]. */
internal object FeatureChatModuleLambda7 : Lambda<ChatCoordinator>(2), Function2<Scope, DefinitionParameters, ChatCoordinator> {
    /**
     * The KeyValueStorage class from ClassRegistry.factory.classOf goes to b between two nulls,
     * and the result becomes storage. The DefinitionParameters it is unused.
     */
    override fun invoke(
        `$this$single`: Scope,
        it: DefinitionParameters,
    ): ChatCoordinator = ChatCoordinator(
        storage = `$this$single`.b(
            null,
            ClassRegistry.factory.classOf(KeyValueStorage::class.java),
            null
        )
    )
}
