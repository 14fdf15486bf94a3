/*
 * Gives Java code a static field holding the Kotlin libPromptsModule.
 */
package com.cyridex.lib_prompts.di;

import org.koin.core.module.Module;


public abstract class LibPromptsModules {

   public static final Module module = PromptsModuleKt.getLibPromptsModule();
}
