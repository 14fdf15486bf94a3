/*
 * Holds the chat settings dialog's Koin module, fetched once when this class is first initialized.
 */
package com.cyridex.feature_chat_settings_dialog.di;

import org.koin.core.module.Module;

public abstract class FeatureChatSettingsDialogModules {
    public static final Module featureChatSettingsDialogModule = FeatureChatSettingsDialogModuleKt.getFeatureChatSettingsDialogModule();
}
