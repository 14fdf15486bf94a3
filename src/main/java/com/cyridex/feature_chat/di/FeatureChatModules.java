package com.cyridex.feature_chat.di;

import registry.FactoryRegistry;

import coroutines.DrawableUtils;

public abstract class FeatureChatModules {
    /**
     * Built once when the class loads; every reader shares this one registry.
     */
    public static final FactoryRegistry featureChatModule = DrawableUtils.buildModule(FeatureChatModuleKt$featureChatModule$1.instance);
}
