/*
 * Exposes the premium banner feature's Koin module through one static constant.
 */
package com.cyridex.feature_premium_banner.di;

import org.koin.core.module.Module;


public abstract class PremiumBannerDiModule {

    public static final Module module = FeaturePremiumBannerModuleKt.getFeaturePremiumBannerModule();
}
