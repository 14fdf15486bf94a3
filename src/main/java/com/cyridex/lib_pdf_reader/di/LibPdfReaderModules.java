/*
 * Exposes the Kotlin libPdfReaderModule property to Java as a static field.
 */
package com.cyridex.lib_pdf_reader.di;

import org.koin.core.module.Module;

public abstract class LibPdfReaderModules {
   public static final Module module = LibPdfReaderModuleKt.getLibPdfReaderModule();
}
