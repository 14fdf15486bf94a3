package com.cyridex.feature_doc_master.di;

import registry.FactoryRegistry;

import util.DrawableUtils;

public abstract class FeatureDocMasterModule {
   public static final FactoryRegistry module;

   static {
      // Built once when the class initializes; every reader shares this registry.
      module = DrawableUtils.createRegistry(FeatureDocMasterModuleKt$featureDocMasterModule$1.INSTANCE);
   }
}
