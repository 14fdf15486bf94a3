package com.cyridex.feature_free_messages.di;

import org.koin.core.module.Module;

import wk.DrawableUtils;

/**
 * Built once when this class is initialized and then shared by every reader.
 */
public abstract class FeatureFreeMessagesModule {
    public static final Module module = DrawableUtils.buildModule(FeatureFreeMessagesModuleKt$featureFreeMessagesModule$1.instance);
}
