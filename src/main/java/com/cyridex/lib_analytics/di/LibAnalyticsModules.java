/*
 * Exposes the Koin module from AnalyticsModuleKt as a static Java field.
 */
package com.cyridex.lib_analytics.di;

import org.koin.core.module.Module;


public abstract class LibAnalyticsModules {

   public static final Module module = AnalyticsModuleKt.getLibAnalyticsModule();
}
