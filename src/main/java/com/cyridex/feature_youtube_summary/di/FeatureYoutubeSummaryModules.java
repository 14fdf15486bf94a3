package com.cyridex.feature_youtube_summary.di;

import registry.FactoryRegistry;

import utils.DrawableUtils;

public abstract class FeatureYoutubeSummaryModules {

   /**
    * Built once when the class is initialized; every reader shares this one registry.
    */
   public static final FactoryRegistry module = DrawableUtils.module(FeatureYoutubeSummaryModuleKt$featureYoutubeSummaryModule$1.INSTANCE);
}
