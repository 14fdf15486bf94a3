/*
 * Exposes the document feature's Koin module through a static field set at class initialization.
 */
package com.cyridex.feature_doc_master.di;

import org.koin.core.module.Module;


public abstract class FeatureDocMasterModule {
   public static final Module module;

   static {
      module = FeatureDocMasterModuleKt.getFeatureDocMasterModule();
   }
}
