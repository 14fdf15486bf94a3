/*
 * Creates a ChatFileStore from a Koin Scope, filling its two constructor arguments from two calls
 * to the scope's b.
 */
package com.cyridex.feature_chat.di

import analytics3.AnalyticsLogger
import chat.ChatFileStore
import registry.ClassRegistry
import storage.KeyValueStorage
import kotlin.jvm.internal.Lambda
import parameters.DefinitionParameters
import org.koin.core.scope.Scope

/** Koin `single` definition building [ChatFileStore]. */
internal object FeatureChatModuleLambda43 : Lambda<ChatFileStore>(2), Function2<Scope, DefinitionParameters, ChatFileStore> {
    /**
     * The KeyValueStorage call runs before the AnalyticsLogger call because named arguments are
     * evaluated as written. Both calls pass null around the class from
     * ClassRegistry.factory.classOf, and the DefinitionParameters it feeds into neither.
     */
    override fun invoke(
        `$this$single`: Scope,
        it: DefinitionParameters,
    ): ChatFileStore = ChatFileStore(
        storage = `$this$single`.b(
            null,
            ClassRegistry.factory.classOf(KeyValueStorage::class.java),
            null
        ),
        analyticsLogger = `$this$single`.b(
            null,
            ClassRegistry.factory.classOf(AnalyticsLogger::class.java),
            null
        )
    )
}
