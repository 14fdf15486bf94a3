package com.cyridex.lib_analytics.di;

import registry.FactoryRegistry;

import utils.DrawableUtils;

public abstract class LibAnalyticsModules {

   /**
    * Built once when the class is initialized; every reader shares this one registry.
    */
   public static final FactoryRegistry module = DrawableUtils.module(AnalyticsModuleKt$libAnalyticsModule$1.INSTANCE);
}
