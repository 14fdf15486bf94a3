/*
 * Exposes the Koin module from LibEbookReaderModuleKt as a static Java field.
 */
package com.cyridex.lib_ebook_reader.di;

import org.koin.core.module.Module;


public abstract class LibEbookReaderModules {

   public static final Module module = LibEbookReaderModuleKt.getLibEbookReaderModule();
}
