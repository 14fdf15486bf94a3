/*
 * Creates a ChatDataSource from a Koin Scope, with one constructor argument taken from the scope.
 */
package com.cyridex.feature_chat.di

import chat.ChatDataSource
import app.config.ConfigHolder
import registry.ClassRegistry
import kotlin.jvm.internal.Lambda
import parameters.DefinitionParameters
import org.koin.core.scope.Scope

/** Koin `single` definition building [ChatDataSource]. */
internal object FeatureChatModuleLambda50 : Lambda<ChatDataSource>(2), Function2<Scope, DefinitionParameters, ChatDataSource> {
    /**
     * configHolder is the value b returns for the ConfigHolder class, called with null as its
     * first and last arguments. The DefinitionParameters it is not read.
     */
    override fun invoke(
        `$this$single`: Scope,
        it: DefinitionParameters,
    ): ChatDataSource = ChatDataSource(
        configHolder = `$this$single`.b(
            null,
            ClassRegistry.factory.classOf(ConfigHolder::class.java),
            null
        )
    )
}
