/*
 * Exposes the Kotlin libRouterModule property to Java as a static field.
 */
package com.cyridex.lib_router.di;

import org.koin.core.module.Module;


public abstract class LibRouterModules {

   public static final Module module = LibRouterModuleKt.getLibRouterModule();
}
