package com.cyridex.feature_prompts_selection.di;

import registry.FactoryRegistry;

import utils.DrawableUtils;

public abstract class PromptsSelectionModule {

    /**
     * Created once when the class loads; every reader shares this same registry instance.
     */
    public static final FactoryRegistry promptsSelectionModule = DrawableUtils.createRegistry(FeaturePromptsSelectionModuleKt$featurePromptsSelectionModule$1.INSTANCE);
}
