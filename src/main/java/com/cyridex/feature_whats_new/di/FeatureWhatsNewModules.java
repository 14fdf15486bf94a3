package com.cyridex.feature_whats_new.di;

import registry.FactoryRegistry;

import utils.DrawableUtils;

public abstract class FeatureWhatsNewModules {

   /**
    * Built once when the class is initialized; every reader shares this one registry.
    */
   public static final FactoryRegistry module = DrawableUtils.module(FeatureWhatsNewModuleKt$featureWhatsNewModule$1.INSTANCE);
}
