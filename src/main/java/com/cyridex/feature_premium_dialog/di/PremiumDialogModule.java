/*
 * Holds, as a static Koin module, the value returned by getFeaturePremiumDialogModule.
 */
package com.cyridex.feature_premium_dialog.di;

import org.koin.core.module.Module;


public abstract class PremiumDialogModule {

    public static final Module premiumDialogModule = FeaturePremiumDialogModuleKt.getFeaturePremiumDialogModule();
}
