/*
 * Creates a ChatMessageMapper from a Koin Scope, with its single constructor argument taken from
 * the scope.
 */
package com.cyridex.feature_chat.di

import chat.ChatMessageMapper
import app.config.ConfigHolder
import registry.ClassRegistry
import kotlin.jvm.internal.Lambda
import parameters.DefinitionParameters
import org.koin.core.scope.Scope

/** Koin `single` definition building [ChatMessageMapper]. */
internal object FeatureChatModuleLambda42 : Lambda<ChatMessageMapper>(2), Function2<Scope, DefinitionParameters, ChatMessageMapper> {
    /**
     * configHolder receives what the scope's b returns for the ConfigHolder class, with null as
     * the first and last arguments. The DefinitionParameters it is ignored.
     */
    override fun invoke(
        `$this$single`: Scope,
        it: DefinitionParameters,
    ): ChatMessageMapper = ChatMessageMapper(
        configHolder = `$this$single`.b(
            null,
            ClassRegistry.factory.classOf(ConfigHolder::class.java),
            null
        )
    )
}
