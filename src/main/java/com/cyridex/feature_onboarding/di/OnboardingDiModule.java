/*
 * Exposes the onboarding feature's Koin module as one static constant.
 */
package com.cyridex.feature_onboarding.di;

import org.koin.core.module.Module;


public abstract class OnboardingDiModule {

    public static final Module module = FeatureOnboardingModuleKt.getFeatureOnboardingModule();
}
