package com.cyridex.lib_office_reader.di

import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder
import reader.OfficeReader

/**
 * Function to be used in Koin DI runtime.
 */
internal object OfficeReaderDefinition : (Scope, ParametersHolder) -> OfficeReader {
    /**
     * Ignores both arguments and builds a new OfficeReader on each call.
     */
    override fun invoke(scope: Scope, parameterHolder: ParametersHolder) = OfficeReader()
}
