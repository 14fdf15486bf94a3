package com.cyridex.lib_office_reader.di

import module.Module
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.instance.SingleInstanceFactory
import reader.OfficeReader
import app.di.ScopeRegistry

/**
 * Function to be used in Koin DI runtime.
 */
internal object OfficeReaderModule : (Module) -> Unit {
    override fun invoke(module: Module) {
        // Registers OfficeReader as a singleton in the root scope
        val beanDefinition = BeanDefinition(
            ScopeRegistry.rootScopeQualifier,
            OfficeReader::class,
            OfficeReaderDefinition,
            Kind.Singleton,
            emptyList(),
        )
        val factory = SingleInstanceFactory(beanDefinition)
        module.addFactory(factory)
        // Only modules flagged createdAtStart also register the factory as eager, so the reader is
        // built at startup instead of on first request.
        if (module.createdAtStart) {
            module.addEagerFactory(factory)
        }
    }
}
