/*
 * Registers one shared ChatSettingsStorage in Koin, built from the ContextProvider resolved from
 * the same graph.
 */
package com.cyridex.lib_chat_settings.di

import org.koin.core.module.Module
import org.koin.dsl.module
import app.util2.ContextProvider
import storage.ChatSettingsStorage

public val libChatSettingsModule: Module = module {
    single { ChatSettingsStorage(get<ContextProvider>()) }
}
