/*
 * Registers the billing singletons in Koin, where each get() fills a constructor argument by type
 * from the container, so both use cases share one billing manager and one analytics adapter.
 */
package com.cyridex.lib_billing.di

import analytics.AnalyticsAdapter
import app.billing.model.LifecycleAwareObserver
import com.cyridex.lib_billing.domain.impl.BuySubscriptionUseCaseImpl
import com.cyridex.lib_billing.domain.impl.GetSubscriptionsUseCaseImpl
import com.cyridex.lib_billing.impl.BillingManagerImpl
import org.koin.dsl.module
import org.koin.dsl.binds
import billing.BillingManager
import usecase.BuySubscriptionUseCase
import usecase.GetSubscriptionsUseCase

val libBillingModule = module {

    // One instance serves both bound interfaces, so lifecycle callbacks and purchase calls reach
    // the same object.
    single { BillingManagerImpl(get()) } binds arrayOf(LifecycleAwareObserver::class, BillingManager::class)

    single<BuySubscriptionUseCase> {
        BuySubscriptionUseCaseImpl(get(), get(), get())
    }
    single<GetSubscriptionsUseCase> {
        GetSubscriptionsUseCaseImpl(get(), get())
    }
    single<AnalyticsAdapter> { AnalyticsAdapter(get()) }
}
