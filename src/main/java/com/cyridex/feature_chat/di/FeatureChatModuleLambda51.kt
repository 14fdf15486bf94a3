/*
 * Creates a FileActionPromptsUseCaseImpl from a Koin Scope, drawing all four constructor arguments
 * from separate calls to the scope's b and passing them by name.
 */
package com.cyridex.feature_chat.di

import app.config.ConfigHolder
import app.json.JsonConverter
import registry.ClassRegistry
import storage.KeyValueStorage
import com.cyridex.feature_chat.domain.usecases.impl.FileActionPromptsUseCaseImpl
import kotlin.jvm.internal.Lambda
import parameters.DefinitionParameters
import org.koin.core.scope.Scope
import prompts.FileActionPromptsLoader

/** Koin `single` definition building [FileActionPromptsUseCaseImpl]. */
internal object FeatureChatModuleLambda51 : Lambda<FileActionPromptsUseCaseImpl>(2), Function2<Scope, DefinitionParameters, FileActionPromptsUseCaseImpl> {
    /**
     * The calls run in the order written: FileActionPromptsLoader for loader, KeyValueStorage for
     * storage, JsonConverter for jsonConverter and ConfigHolder for configHolder. Each call has
     * null as its first and third argument. An exception from any call stops the later ones and no
     * instance is returned. The DefinitionParameters it is never used.
     */
    override fun invoke(
        `$this$single`: Scope,
        it: DefinitionParameters,
    ): FileActionPromptsUseCaseImpl = FileActionPromptsUseCaseImpl(
        loader = `$this$single`.b(
            null,
            ClassRegistry.factory.classOf(FileActionPromptsLoader::class.java),
            null
        ),
        storage = `$this$single`.b(
            null,
            ClassRegistry.factory.classOf(KeyValueStorage::class.java),
            null
        ),
        jsonConverter = `$this$single`.b(
            null,
            ClassRegistry.factory.classOf(JsonConverter::class.java),
            null
        ),
        configHolder = `$this$single`.b(
            null,
            ClassRegistry.factory.classOf(ConfigHolder::class.java),
            null
        )
    )
}
