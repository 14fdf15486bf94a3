package com.cyridex.lib_office_reader.di

import org.koin.core.module.Module
import reader.OfficeReader

/**
 * Function to be used in Koin DI runtime.
 */
internal object OfficeReaderModule : (Module) -> Unit {
    override fun invoke(module: Module) {
        // Registers OfficeReader as a singleton in the root scope (Koin's own single, whose inlined
        // body uses Koin-internal members)
        module.single<OfficeReader>(definition = OfficeReaderDefinition)
    }
}
