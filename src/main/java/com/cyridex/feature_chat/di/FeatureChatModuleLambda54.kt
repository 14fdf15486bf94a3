/*
 * Creates an AnalyticsLogger from a Koin Scope, with one constructor argument taken from the
 * scope.
 */
package com.cyridex.feature_chat.di

import analytics3.AnalyticsLogger
import analytics.AnalyticsManager
import registry.ClassRegistry
import kotlin.jvm.internal.Lambda
import parameters.DefinitionParameters
import org.koin.core.scope.Scope

/** Koin `factory` definition building [AnalyticsLogger]. */
internal object FeatureChatModuleLambda54 : Lambda<AnalyticsLogger>(2), Function2<Scope, DefinitionParameters, AnalyticsLogger> {
    /**
     * The parameter named analytics receives the result of b for the AnalyticsManager class, with
     * null before and after it. The DefinitionParameters it is ignored, so it cannot change what
     * analytics receives.
     */
    override fun invoke(
        `$this$factory`: Scope,
        it: DefinitionParameters,
    ): AnalyticsLogger = AnalyticsLogger(
        analytics = `$this$factory`.b(
            null,
            ClassRegistry.factory.classOf(AnalyticsManager::class.java),
            null
        )
    )
}
