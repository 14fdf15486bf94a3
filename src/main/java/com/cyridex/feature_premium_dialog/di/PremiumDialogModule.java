package com.cyridex.feature_premium_dialog.di;

import registry.FactoryRegistry;

import utils.DrawableUtils;

public abstract class PremiumDialogModule {

    /**
     * Created once when the class loads; every reader shares this same registry instance.
     */
    public static final FactoryRegistry premiumDialogModule = DrawableUtils.createRegistry(FeaturePremiumDialogModuleKt$featurePremiumDialogModule$1.INSTANCE);
}
