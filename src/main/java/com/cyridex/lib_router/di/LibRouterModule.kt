/*
 * Registers one FeatureSwitcher that is shared across the whole Koin container.
 */
package com.cyridex.lib_router.di

import features.FeatureSwitcher
import org.koin.dsl.module

val libRouterModule = module {
    single { FeatureSwitcher() }
}
