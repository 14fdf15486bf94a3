/*
 * Exposes the Koin module from FeatureWhatsNewModuleKt as a static Java field.
 */
package com.cyridex.feature_whats_new.di;

import org.koin.core.module.Module;


public abstract class FeatureWhatsNewModules {

   public static final Module module = FeatureWhatsNewModuleKt.getFeatureWhatsNewModule();
}
