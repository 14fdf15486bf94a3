/*
 * Registers the prompts library's Koin singletons: the config, the prompts provider, both
 * prompt-file loaders, their dependencies holder and a Gson-backed converter.
 */
package com.cyridex.lib_prompts.di

import app.json.JsonConverter
import com.google.gson.Gson
import org.koin.dsl.module
import prompts.FileActionPromptsLoader
import prompts.PredefinedActionsLoader
import prompts.PromptsDependencies
import prompts.PromptsProvider
import promptsapi.PromptsConfig
import promptsimpl.DefaultPromptsConfig

val libPromptsModule = module {
    single<PromptsConfig> { DefaultPromptsConfig }
    // Each single is built once, on first request, and every get() resolves a constructor argument
    // from the container by type.
    single<PromptsProvider> { PromptsProvider(get(), get()) }
    single<PredefinedActionsLoader> {
        PredefinedActionsLoader(
            get(),
            get()
        )
    }
    single<FileActionPromptsLoader> {
        FileActionPromptsLoader(
            get(),
            get()
        )
    }
    single<PromptsDependencies> { PromptsDependencies(get(), get()) }
    // The converter the loaders parse the prompts files with.
    single<JsonConverter> { JsonConverter(Gson()) }
}
