/*
 * Koin keeps one shared ConfigManagerImpl as ConfigManager, but builds a fresh ConfigHolder for
 * each request.
 */
package com.cyridex.lib_config.di

import app.config.ConfigHolder
import com.cyridex.lib_config.ConfigManagerImpl
import listener.ConfigManager
import org.koin.dsl.module

val libConfigModule = module {
    single<ConfigManager> { ConfigManagerImpl(get()) }
    factory { ConfigHolder(get()) }
}
