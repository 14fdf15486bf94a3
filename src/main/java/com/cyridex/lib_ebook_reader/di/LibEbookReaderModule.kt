/*
 * Binds EbookReader to one shared EbookReaderImpl built from the Context that Koin provides, so
 * every caller uses the same temp-file directory.
 */
package com.cyridex.lib_ebook_reader.di

import android.content.Context
import com.cyridex.lib_ebook_reader.reader.impl.EbookReaderImpl
import ebookreader.EbookReader
import org.koin.dsl.module

/**
 * Регистрирует реализацию [EbookReader].
 */
val libEbookReaderModule = module {
    single<EbookReader> {
        val a = get<Context>()
        EbookReaderImpl(a)
    }
}
