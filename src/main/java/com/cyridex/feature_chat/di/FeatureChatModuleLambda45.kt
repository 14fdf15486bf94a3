/*
 * Creates a ChatFeature from a Koin Scope, with its one constructor argument drawn from the scope.
 */
package com.cyridex.feature_chat.di

import chat.ChatFeature
import registry.ClassRegistry
import storage.KeyValueStorage
import kotlin.jvm.internal.Lambda
import parameters.DefinitionParameters
import org.koin.core.scope.Scope

/** Koin `single` definition building [ChatFeature]. */
internal object FeatureChatModuleLambda45 : Lambda<ChatFeature>(2), Function2<Scope, DefinitionParameters, ChatFeature> {
    /**
     * storage is the result of the scope's b for the KeyValueStorage class, with null on either
     * side. Nothing from the DefinitionParameters it reaches the ChatFeature.
     */
    override fun invoke(
        `$this$single`: Scope,
        it: DefinitionParameters,
    ): ChatFeature = ChatFeature(
        storage = `$this$single`.b(
            null,
            ClassRegistry.factory.classOf(KeyValueStorage::class.java),
            null
        )
    )
}
