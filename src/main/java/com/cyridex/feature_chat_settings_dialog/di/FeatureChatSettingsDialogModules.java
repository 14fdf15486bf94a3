package com.cyridex.feature_chat_settings_dialog.di;

import org.koin.core.module.Module;

import coroutines.DrawableUtils;

public abstract class FeatureChatSettingsDialogModules {
    /**
     * Built once at class load and shared by every reader.
     */
    public static final Module featureChatSettingsDialogModule = DrawableUtils.buildModule(FeatureChatSettingsDialogModuleKt$featureChatSettingsDialogModule$1.instance);
}
