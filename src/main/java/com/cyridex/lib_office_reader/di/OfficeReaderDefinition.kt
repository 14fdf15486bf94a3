package com.cyridex.lib_office_reader.di

import org.koin.core.scope.Scope
import parameters.InjectionParameters
import reader.OfficeReader

/**
 * Function to be used in Koin DI runtime.
 */
internal object OfficeReaderDefinition : (Scope, InjectionParameters) -> OfficeReader {
    /**
     * Ignores both arguments and builds a new OfficeReader on each call.
     */
    override fun invoke(scope: Scope, parameterHolder: InjectionParameters) = OfficeReader()
}
