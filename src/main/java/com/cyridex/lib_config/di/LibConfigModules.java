/*
 * Exposes the Koin module from ConfigModuleKt as a static Java field.
 */
package com.cyridex.lib_config.di;

import org.koin.core.module.Module;


public abstract class LibConfigModules {

   public static final Module module = ConfigModuleKt.getLibConfigModule();
}
