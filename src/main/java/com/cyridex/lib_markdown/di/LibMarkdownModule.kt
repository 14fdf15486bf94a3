package com.cyridex.lib_markdown.di

import org.koin.dsl.module
import markdown.MarkdownParser

val libMarkdownModule = module {
    // A single shared parser, parsing off the main thread. No module defines a bare
    // CoroutineDispatcher, so the dispatcher is passed here, as the other modules do.
    single {
        MarkdownParser(
            parsingDispatcher = kotlinx.coroutines.Dispatchers.Default,
        )
    }
}
