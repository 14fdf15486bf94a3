package com.cyridex.lib_tts.di

import app.tts.audio.TtsManager
import com.cyridex.lib_tts.tts.TtsManagerImpl
import org.koin.android.ext.koin.androidContext
import org.koin.dsl.module

val libTtsModule = module {
    single<TtsManager> { TtsManagerImpl(androidContext()) }
}
