/*
 * Registers with Koin one shared CheckPremiumBannerRequiredUseCase instance.
 */
package com.cyridex.feature_premium_banner.di

import premiumbanner.CheckPremiumBannerRequiredUseCase
import com.cyridex.feature_premium_banner.domain.impl.CheckPremiumBannerRequiredUseCaseImpl
import org.koin.dsl.module
import app.lifecycle.CheckHasSubscriptionUseCase

val featurePremiumBannerModule = module {
    // The instance is built from the CheckHasSubscriptionUseCase that Koin resolves from its
    // graph.
    single<CheckPremiumBannerRequiredUseCase> { CheckPremiumBannerRequiredUseCaseImpl(get<CheckHasSubscriptionUseCase>()) }
}
