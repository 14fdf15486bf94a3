/*
 * Holds the Koin Module from FeatureSettingsModuleKt in a static field.
 */
package com.cyridex.feature_settings.di;

import org.koin.core.module.Module;


public abstract class FeatureSettingsModules {

    public static final Module module = FeatureSettingsModuleKt.getFeatureSettingsModule();
}
