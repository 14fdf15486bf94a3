/*
 * Holds the Koin Module from FeatureSplashScreenModuleKt in a static field.
 */
package com.cyridex.feature_splash_screen.di;

import org.koin.core.module.Module;


public abstract class FeatureSplashScreenModules {

    public static final Module module = FeatureSplashScreenModuleKt.getFeatureSplashScreenModule();
}
