package com.cyridex.feature_chat_settings_dialog.di;

import registry.FactoryRegistry;

import coroutines.DrawableUtils;

public abstract class FeatureChatSettingsDialogModules {
    /**
     * Built once at class load and shared by every reader.
     */
    public static final FactoryRegistry featureChatSettingsDialogModule = DrawableUtils.buildModule(FeatureChatSettingsDialogModuleKt$featureChatSettingsDialogModule$1.instance);
}
