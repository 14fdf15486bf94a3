package com.cyridex.lib_haptic.di

import com.cyridex.lib_haptic.helper.impl.ChatHapticHelperImpl
import haptic.HapticHelper
import org.koin.dsl.module
import storage.KeyValueStorage

/**
 * Регистрирует [HapticHelper] как корневой синглтон.
 */
val libHapticModule = module {
    // One shared helper; requires a KeyValueStorage binding in the same Koin graph.
    single<HapticHelper> {
        val a = get<KeyValueStorage>()
        val b = wk.g0_2.a
        val c = wk.g0_2.b
        val d = cl.m_2.a
        ChatHapticHelperImpl(a, c, d)
    }
}
