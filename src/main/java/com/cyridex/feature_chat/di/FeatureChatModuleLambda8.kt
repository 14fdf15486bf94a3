/*
 * Creates a ChatTheme from a Koin Scope, passing it one value obtained from the scope.
 */
package com.cyridex.feature_chat.di

import chat.ChatTheme
import app.config.ConfigHolder
import registry.ClassRegistry
import kotlin.jvm.internal.Lambda
import parameters.DefinitionParameters
import org.koin.core.scope.Scope

/** Koin `single` definition building [ChatTheme]. */
internal object FeatureChatModuleLambda8 : Lambda<ChatTheme>(2), Function2<Scope, DefinitionParameters, ChatTheme> {
    /**
     * configHolder is the result of b for the ConfigHolder class, with null on both sides. Nothing
     * from the DefinitionParameters it reaches the ChatTheme.
     */
    override fun invoke(
        `$this$single`: Scope,
        it: DefinitionParameters,
    ): ChatTheme = ChatTheme(
        configHolder = `$this$single`.b(
            null,
            ClassRegistry.factory.classOf(ConfigHolder::class.java),
            null
        )
    )
}
