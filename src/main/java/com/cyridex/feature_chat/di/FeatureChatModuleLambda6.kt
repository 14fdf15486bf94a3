/*
 * Creates a ChatSessionHolder from a Koin Scope, filling its one constructor argument from the
 * scope.
 */
package com.cyridex.feature_chat.di

import chat.ChatSessionHolder
import registry.ClassRegistry
import storage.KeyValueStorage
import kotlin.jvm.internal.Lambda
import parameters.DefinitionParameters
import org.koin.core.scope.Scope

/** Koin `single` definition building [ChatSessionHolder]. */
internal object FeatureChatModuleLambda6 : Lambda<ChatSessionHolder>(2), Function2<Scope, DefinitionParameters, ChatSessionHolder> {
    /**
     * storage is whatever the scope's b returns for the KeyValueStorage class, with null as its
     * first and third arguments. The DefinitionParameters it plays no part.
     */
    override fun invoke(
        `$this$single`: Scope,
        it: DefinitionParameters,
    ): ChatSessionHolder = ChatSessionHolder(
        storage = `$this$single`.b(
            null,
            ClassRegistry.factory.classOf(KeyValueStorage::class.java),
            null
        )
    )
}
