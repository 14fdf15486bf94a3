package com.cyridex.feature_image_generation.di;

import registry.FactoryRegistry;

import wk.DrawableUtils;

public abstract class FeatureImageGenerationModule {
    /**
     * Built once when this class is initialized and then shared by every reader.
     */
    public static final FactoryRegistry module = DrawableUtils.buildModule(FeatureImageGenerationModuleKt$featureImageGenerationModule$1.instance);
}
