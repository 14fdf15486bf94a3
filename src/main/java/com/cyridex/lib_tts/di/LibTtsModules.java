package com.cyridex.lib_tts.di;

import org.koin.core.module.Module;


public abstract class LibTtsModules {

   /**
    * Built once when the class is initialized; every reader shares this one registry.
    */
   public static final Module module = LibTtsModuleKt.getLibTtsModule();
}
