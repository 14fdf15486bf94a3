package com.cyridex.feature_history.di;

import registry.FactoryRegistry;

import wk.DrawableUtils;

// @formatter:off
public abstract class FeatureHistoryModule {

    /**
     * Built once when this class is initialized and then shared by every reader.
     */
    public static final FactoryRegistry module = DrawableUtils.buildModule(FeatureHistoryModuleKt$featureHistoryModule$1.instance);
}
// @formatter:on
