package com.cyridex.lib_storage.di

import org.koin.android.ext.koin.androidContext
import org.koin.dsl.module
import storage.KeyValueStorage

object LibStorageModules {
    val module = module {
        single { KeyValueStorage(androidContext()) }
    }
}
