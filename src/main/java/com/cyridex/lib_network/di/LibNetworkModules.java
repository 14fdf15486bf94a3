package com.cyridex.lib_network.di;

import registry.FactoryRegistry;

import utils.DrawableUtils;

public abstract class LibNetworkModules {

   /**
    * Built once when the class is initialized; every reader shares this one registry.
    */
   public static final FactoryRegistry module = DrawableUtils.module(NetworkModuleKt$libNetworkModule$1.INSTANCE);
}
