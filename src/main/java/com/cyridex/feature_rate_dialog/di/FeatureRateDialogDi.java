/*
 * Holds the rate-dialog feature's Koin module in a static field, set once at class initialization.
 */
package com.cyridex.feature_rate_dialog.di;

import org.koin.core.module.Module;


public abstract class FeatureRateDialogDi {
    public static final Module module = FeatureRateDialogModuleKt.getFeatureRateDialogModule();
}
