package com.cyridex.lib_voice_input.di;

import org.koin.core.module.Module;

public abstract class LibVoiceInputModules {
   public static final Module module = VoiceInputModuleKt.getLibVoiceInputModule();
}
