package com.cyridex.feature_premium_banner.di;

import registry.FactoryRegistry;

import utils.DrawableUtils;

public abstract class PremiumBannerDiModule {

    /**
     * Built once when the class loads; all users share this registry.
     */
    public static final FactoryRegistry module = DrawableUtils.buildModule(FeaturePremiumBannerModuleKt$featurePremiumBannerModule$1.INSTANCE);
}
