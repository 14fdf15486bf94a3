/*
 * Creates a ChatMapper from a Koin Scope by making three calls to the scope's b, one per
 * constructor argument, and passing the results by name.
 */
package com.cyridex.feature_chat.di

import analytics3.AnalyticsLogger
import chat.ChatMapper
import app.config.ConfigHolder
import registry.ClassRegistry
import storage.KeyValueStorage
import kotlin.jvm.internal.Lambda
import parameters.DefinitionParameters
import org.koin.core.scope.Scope

/** Koin `single` definition building [ChatMapper]. */
internal object FeatureChatModuleLambda41 : Lambda<ChatMapper>(2), Function2<Scope, DefinitionParameters, ChatMapper> {
    /**
     * The calls run in the written order: ConfigHolder, then KeyValueStorage, then
     * AnalyticsLogger. Each call has null before and after the class from
     * ClassRegistry.factory.classOf. The DefinitionParameters it is not used, so a caller cannot
     * vary these arguments through it.
     */
    override fun invoke(
        `$this$single`: Scope,
        it: DefinitionParameters,
    ): ChatMapper = ChatMapper(
        configHolder = `$this$single`.b(
            null,
            ClassRegistry.factory.classOf(ConfigHolder::class.java),
            null
        ),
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
