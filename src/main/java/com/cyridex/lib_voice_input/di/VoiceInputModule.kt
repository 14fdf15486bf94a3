/*
 * Registers Koin factories that build a new VoiceInputController and VoiceInputAnalytics on every
 * request, resolving their constructor arguments from the container.
 */
package com.cyridex.lib_voice_input.di

import org.koin.dsl.module
import voiceanalytics.VoiceInputAnalytics
import app.voiceinput.VoiceInputController

val libVoiceInputModule = module {
    factory {
        VoiceInputController(
            contextProvider = get(),
            voiceInputAnalytics = get(),
        )
    }

    factory {
        VoiceInputAnalytics(
            get(),
        )
    }

}
