package com.cyridex.lib_config.di;

import registry.FactoryRegistry;

import utils.DrawableUtils;

public abstract class LibConfigModules {

   /**
    * Built once when the class is initialized; every reader shares this one registry.
    */
   public static final FactoryRegistry module = DrawableUtils.module(ConfigModuleKt$libConfigModule$1.INSTANCE);
}
