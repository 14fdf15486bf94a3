/*
 * Exposes the Koin module from FeatureYoutubeSummaryModuleKt as a static Java field.
 */
package com.cyridex.feature_youtube_summary.di;

import org.koin.core.module.Module;


public abstract class FeatureYoutubeSummaryModules {

   public static final Module module = FeatureYoutubeSummaryModuleKt.getFeatureYoutubeSummaryModule();
}
