package com.cyridex.feature_rate_dialog.di;

import registry.FactoryRegistry;

import utils.DrawableUtils;

public abstract class FeatureRateDialogDi {
    /**
     * Static final, so the module is built once, when this class first initializes.
     */
    public static final FactoryRegistry featureRateDialogModule = DrawableUtils.buildModule(FeatureRateDialogModuleKt$featureRateDialogModule$1.instance);
}
