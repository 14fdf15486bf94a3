/*
 * Holds the image generation feature's Koin module, read once from its Kotlin getter.
 */
package com.cyridex.feature_image_generation.di;

import org.koin.core.module.Module;

public abstract class FeatureImageGenerationModule {
    public static final Module module = FeatureImageGenerationModuleKt.getFeatureImageGenerationModule();
}
