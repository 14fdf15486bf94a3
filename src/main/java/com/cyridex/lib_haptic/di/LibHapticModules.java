/*
 * Exposes the Koin module from LibHapticModuleKt as a static Java field.
 */
package com.cyridex.lib_haptic.di;

import org.koin.core.module.Module;


public abstract class LibHapticModules {

   public static final Module module = LibHapticModuleKt.getLibHapticModule();
}
