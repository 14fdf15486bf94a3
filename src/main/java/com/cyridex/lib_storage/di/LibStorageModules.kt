package com.cyridex.lib_storage.di

import app.interop.AppAnalytics
import app.interop.AppSettings
import org.koin.android.ext.koin.androidContext
import org.koin.dsl.module
import storage.KeyValueStorage

object LibStorageModules {
    val module = module {
        single { KeyValueStorage(androidContext()) }
        single { AppSettings(get()) }
        single { AppAnalytics(get()) }
    }
}
