/*
 * Creates an AppAnalytics from a Koin Scope, taking its single constructor argument from one call
 * to the scope's b.
 */
package com.cyridex.feature_chat.di

import app.interop.AppAnalytics
import com.cyridex.lib_database.repository.ChatDataRepository
import registry.ClassRegistry
import kotlin.jvm.internal.Lambda
import parameters.DefinitionParameters
import org.koin.core.scope.Scope

/** Koin `single` definition building [AppAnalytics]. */
internal object FeatureChatModuleLambda40 : Lambda<AppAnalytics>(2), Function2<Scope, DefinitionParameters, AppAnalytics> {
    /**
     * chatDataRepository receives whatever b returns for the ChatDataRepository class, passed with
     * null on both sides. The DefinitionParameters argument plays no part in the result.
     */
    override fun invoke(
        `$this$single`: Scope,
        it: DefinitionParameters,
    ): AppAnalytics = AppAnalytics(
        chatDataRepository = `$this$single`.b(
            null,
            ClassRegistry.factory.classOf(ChatDataRepository::class.java),
            null
        )
    )
}
