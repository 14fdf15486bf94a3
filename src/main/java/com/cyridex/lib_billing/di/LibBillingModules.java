package com.cyridex.lib_billing.di;

import registry.FactoryRegistry;

import utils.DrawableUtils;

public abstract class LibBillingModules {

   /**
    * Built once when the class is initialized; every reader shares this one registry.
    */
   public static final FactoryRegistry module = DrawableUtils.module(LibBillingModuleKt$libBillingModule$1.INSTANCE);
}
