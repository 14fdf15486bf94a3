/*
 * Exposes the dashboard feature's Koin module through a static field set at class initialization.
 */
package com.cyridex.feature_dashboard.di;

import org.koin.core.module.Module;


public abstract class FeatureDashboardModule {
   public static final Module module;

   static {
      module = FeatureDashboardModuleKt.getFeatureDashboardModule();
   }
}
