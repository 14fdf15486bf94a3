/*
 * Creates a ConfigHolder from a Koin Scope, passing it one value obtained from the scope.
 */
package com.cyridex.feature_chat.di

import app.config.ConfigHolder
import registry.ClassRegistry
import listener.ConfigManager
import kotlin.jvm.internal.Lambda
import parameters.DefinitionParameters
import org.koin.core.scope.Scope

/** Koin `factory` definition building [ConfigHolder]. */
internal object FeatureChatModuleLambda53 : Lambda<ConfigHolder>(2), Function2<Scope, DefinitionParameters, ConfigHolder> {
    /**
     * The ConfigManager class, placed between two nulls, is handed to b, and whatever comes back
     * is used as configManager. The DefinitionParameters it is not read.
     */
    override fun invoke(
        `$this$factory`: Scope,
        it: DefinitionParameters,
    ): ConfigHolder = ConfigHolder(
        configManager = `$this$factory`.b(
            null,
            ClassRegistry.factory.classOf(ConfigManager::class.java),
            null
        )
    )
}
