package com.cyridex.feature_settings.di;

import registry.FactoryRegistry;

import util.DrawableUtils;

public abstract class FeatureSettingsModules {

    /**
     * Built once, when this class is first loaded, from the settings module definition.
     */
    public static final FactoryRegistry module = DrawableUtils.buildRegistry(FeatureSettingsModuleKt$featureSettingsModule$1.INSTANCE);
}
