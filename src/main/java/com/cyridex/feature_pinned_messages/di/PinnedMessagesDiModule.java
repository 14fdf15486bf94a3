package com.cyridex.feature_pinned_messages.di;

import registry.FactoryRegistry;

import utils.DrawableUtils;

public abstract class PinnedMessagesDiModule {

    /**
     * Created once at class load and shared by every caller reading this field.
     */
    public static final FactoryRegistry module = DrawableUtils.buildModule(FeaturePinnedMessagesModuleKt$featurePinnedMessagesModule$1.INSTANCE);
}
