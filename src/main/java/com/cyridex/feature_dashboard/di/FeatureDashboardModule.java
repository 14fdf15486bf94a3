package com.cyridex.feature_dashboard.di;

import registry.FactoryRegistry;

import util.DrawableUtils;

public abstract class FeatureDashboardModule {
   public static final FactoryRegistry module;

   static {
      // Built once when the class initializes; every reader shares this registry.
      module = DrawableUtils.createRegistry(FeatureDashboardModuleKt$featureDashboardModule$1.INSTANCE);
   }
}
