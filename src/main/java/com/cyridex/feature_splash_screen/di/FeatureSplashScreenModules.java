package com.cyridex.feature_splash_screen.di;

import registry.FactoryRegistry;

import util.DrawableUtils;

public abstract class FeatureSplashScreenModules {

    /**
     * Built once, when this class is first loaded, from the splash screen module definition.
     */
    public static final FactoryRegistry module = DrawableUtils
            .buildRegistry(FeatureSplashScreenModuleKt$featureSplashScreenModule$1.INSTANCE);
}
