package com.cyridex.feature_onboarding.di;

import registry.FactoryRegistry;

import utils.DrawableUtils;

public abstract class OnboardingDiModule {

    /**
     * Built once when the class loads; every reader shares this same registry instance.
     */
    public static final FactoryRegistry module = DrawableUtils.buildModule(FeatureOnboardingModuleKt$featureOnboardingModule$1.INSTANCE);
}
