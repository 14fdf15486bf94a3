/*
 * Gives Java a static handle on the Kotlin libOpenAiModule property.
 */
package com.cyridex.lib_open_ai.di;

import org.koin.core.module.Module;


public abstract class LibOpenAiModules {

   public static final Module module = OpenAiModuleKt.getLibOpenAiModule();
}
