package com.cyridex.feature_free_messages.di;

import registry.FactoryRegistry;

import wk.DrawableUtils;

/**
 * Built once when this class is initialized and then shared by every reader.
 */
public abstract class FeatureFreeMessagesModule {
    public static final FactoryRegistry module = DrawableUtils.buildModule(FeatureFreeMessagesModuleKt$featureFreeMessagesModule$1.instance);
}
