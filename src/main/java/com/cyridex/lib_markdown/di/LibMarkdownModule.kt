package com.cyridex.lib_markdown.di

import org.koin.dsl.module
import markdown.MarkdownParser

val libMarkdownModule = module {
    // A single shared parser. Koin resolves parsingDispatcher from its graph by the parameter's
    // type.
    single {
        MarkdownParser(
            parsingDispatcher = get(),
        )
    }
}
