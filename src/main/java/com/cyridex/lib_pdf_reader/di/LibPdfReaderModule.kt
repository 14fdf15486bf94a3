/*
 * Registers one shared PdfReader instance with Koin for dependency injection.
 */
package com.cyridex.lib_pdf_reader.di

import org.koin.dsl.module
import pdfreader.PdfReader

val libPdfReaderModule = module {
    single { PdfReader() }
}
