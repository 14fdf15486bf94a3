package com.cyridex.lib_image_settings.di;

import registry.FactoryRegistry;

import utils.DrawableUtils;

public abstract class LibImageSettingsModules {

   /**
    * Built once when the class is initialized; every reader shares this one registry.
    */
   public static final FactoryRegistry module = DrawableUtils.module(LibImageSettingsModuleKt$libImageSettingsModule$1.INSTANCE);
}
