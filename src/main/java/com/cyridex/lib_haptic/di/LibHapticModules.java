package com.cyridex.lib_haptic.di;

import registry.FactoryRegistry;

import utils.DrawableUtils;

public abstract class LibHapticModules {

   /**
    * Built once when the class is initialized; every reader shares this one registry.
    */
   public static final FactoryRegistry module = DrawableUtils.module(LibHapticModuleKt$libHapticModule$1.INSTANCE);
}
