/*
 * Registers one ChatHapticHelperImpl as the HapticHelper singleton, passing it KeyValueStorage and
 * then the IO and Main dispatchers, in that order.
 */
package com.cyridex.lib_haptic.di

import com.cyridex.lib_haptic.helper.impl.ChatHapticHelperImpl
import haptic.HapticHelper
import kotlinx.coroutines.Dispatchers
import org.koin.dsl.module
import storage.KeyValueStorage

/**
 * Регистрирует [HapticHelper] как корневой синглтон.
 */
val libHapticModule = module {
    single<HapticHelper> {
        val a = get<KeyValueStorage>()
        ChatHapticHelperImpl(a, Dispatchers.IO, Dispatchers.Main)
    }
}
