package com.cyridex.lib_youtube.di;

import org.koin.core.module.Module;

public abstract class LibYoutubeModules {
   public static final Module module = LibYoutubeModuleKt.getLibYoutubeModule();
}
