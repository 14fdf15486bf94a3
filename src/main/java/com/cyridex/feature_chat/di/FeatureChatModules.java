package com.cyridex.feature_chat.di;

import org.koin.core.module.Module;

import coroutines.DrawableUtils;

public abstract class FeatureChatModules {
    /**
     * Built once when the class loads; every reader shares this one registry.
     */
    public static final Module featureChatModule = DrawableUtils.buildModule(FeatureChatModuleKt$featureChatModule$1.instance);
}
