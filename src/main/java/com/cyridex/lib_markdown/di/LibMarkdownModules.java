/*
 * Exposes the Koin module from LibMarkdownModuleKt as a static Java field.
 */
package com.cyridex.lib_markdown.di;

import org.koin.core.module.Module;


public abstract class LibMarkdownModules {

   public static final Module module = LibMarkdownModuleKt.getLibMarkdownModule();
}
