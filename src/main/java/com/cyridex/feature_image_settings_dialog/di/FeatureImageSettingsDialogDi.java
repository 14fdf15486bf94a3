/*
 * Holds a Koin Module in a static field, obtained once when the class initializes.
 */
package com.cyridex.feature_image_settings_dialog.di;

import org.koin.core.module.Module;


public abstract class FeatureImageSettingsDialogDi {
  public static final Module module = FeatureImageSettingsDialogModuleKt.getFeatureImageSettingsDialogModule();
}
