/*
 * Exposes the Koin module from LibChatSettingsModuleKt as a static Java field.
 */
package com.cyridex.lib_chat_settings.di;

import org.koin.core.module.Module;


public abstract class LibChatSettingsModules {

   public static final Module module = LibChatSettingsModuleKt.getLibChatSettingsModule();
}
