/*
 * Exposes the Koin module from LibDatabaseModuleKt as a static Java field.
 */
package com.cyridex.lib_database.di;

import org.koin.core.module.Module;


public abstract class LibDatabaseModules {

   public static final Module module = LibDatabaseModuleKt.getLibDatabaseModule();
}
