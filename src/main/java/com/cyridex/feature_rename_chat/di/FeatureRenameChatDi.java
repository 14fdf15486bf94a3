package com.cyridex.feature_rename_chat.di;

import registry.FactoryRegistry;

import utils.DrawableUtils;

public abstract class FeatureRenameChatDi {
    /**
     * Static final, so the module is built once, when this class first initializes.
     */
    public static final FactoryRegistry featureRenameChatModule = DrawableUtils.buildModule(FeatureRenameChatModuleKt$featureRenameChatModule$1.INSTANCE);
}
