/*
 * Builds a ChatConfig from a Koin Scope. Its invoke makes two calls to the scope's b, one for each
 * constructor argument, and passes both results to the ChatConfig constructor by name.
 */
package com.cyridex.feature_chat.di

import androidx.lifecycle.SavedStateHandle
import analytics3.AnalyticsLogger
import settings.ChatConfig
import registry.ClassRegistry
import kotlin.jvm.internal.Lambda
import parameters.DefinitionParameters
import org.koin.core.scope.Scope

/** Koin `viewModel` definition building [ChatConfig]. */
internal object FeatureChatModuleLambda4 : Lambda<ChatConfig>(2), Function2<Scope, DefinitionParameters, ChatConfig> {
    /**
     * Named arguments are evaluated in the order written, so b is called for SavedStateHandle
     * before AnalyticsLogger. Each call passes null, then the class from
     * ClassRegistry.factory.classOf, then null. The DefinitionParameters it is never read.
     */
    override fun invoke(
        `$this$viewModel`: Scope,
        it: DefinitionParameters,
    ): ChatConfig = ChatConfig(
        savedStateHandle = `$this$viewModel`.b(
            null,
            ClassRegistry.factory.classOf(SavedStateHandle::class.java),
            null
        ),
        analyticsLogger = `$this$viewModel`.b(
            null,
            ClassRegistry.factory.classOf(AnalyticsLogger::class.java),
            null
        )
    )
}
