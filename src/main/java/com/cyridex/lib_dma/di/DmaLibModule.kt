/*
 * Koin bindings for consent: the ConsentManager singleton is built on the AnalyticsAdapter
 * singleton, which wraps AnalyticsManager.
 */
package com.cyridex.lib_dma.di

import analytics.AnalyticsManager
import dmaanalytics.AnalyticsAdapter
import dmaconsent.ConsentManager
import app.dmaconsent.DmaConsentManager
import org.koin.dsl.module

/**
 * Регистрирует бины модуля DMA согласий.
 */
val libDmaModule = module {
    // Declaration order does not matter here, since Koin resolves the adapter only when get runs.
    single<ConsentManager> {
        val a = get<AnalyticsAdapter>()
        DmaConsentManager(a, get(), get())
    }

    single<AnalyticsAdapter> {
        val a = get<AnalyticsManager>()
        AnalyticsAdapter(a)
    }
}
