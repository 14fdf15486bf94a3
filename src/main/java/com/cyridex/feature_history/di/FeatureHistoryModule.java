package com.cyridex.feature_history.di;

import org.koin.core.module.Module;

import wk.DrawableUtils;

// @formatter:off
public abstract class FeatureHistoryModule {

    /**
     * Built once when this class is initialized and then shared by every reader.
     */
    public static final Module module = DrawableUtils.buildModule(FeatureHistoryModuleKt$featureHistoryModule$1.instance);
}
// @formatter:on
