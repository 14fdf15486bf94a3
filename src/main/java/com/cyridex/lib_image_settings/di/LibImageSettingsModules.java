/*
 * Exposes the Koin module from LibImageSettingsModuleKt as a static Java field.
 */
package com.cyridex.lib_image_settings.di;

import org.koin.core.module.Module;


public abstract class LibImageSettingsModules {

   public static final Module module = LibImageSettingsModuleKt.getLibImageSettingsModule();
}
