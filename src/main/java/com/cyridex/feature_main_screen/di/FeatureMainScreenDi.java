/*
 * Holds a Koin Module in a static field, read once at class initialization.
 */
package com.cyridex.feature_main_screen.di;

import org.koin.core.module.Module;


public abstract class FeatureMainScreenDi {
  public static final Module module = FeatureMainScreenModuleKt.getFeatureMainScreenModule();
}
