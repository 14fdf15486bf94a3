package com.cyridex.lib_chat_settings.di;

import registry.FactoryRegistry;

import utils.DrawableUtils;

public abstract class LibChatSettingsModules {

   /**
    * Built once when the class is initialized; every reader shares this one registry.
    */
   public static final FactoryRegistry module = DrawableUtils.module(LibChatSettingsModuleKt$libChatSettingsModule$1.INSTANCE);
}
