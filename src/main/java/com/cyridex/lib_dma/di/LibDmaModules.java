package com.cyridex.lib_dma.di;

import registry.FactoryRegistry;

import utils.DrawableUtils;

public abstract class LibDmaModules {

   /**
    * Built once when the class is initialized; every reader shares this one registry.
    */
   public static final FactoryRegistry module = DrawableUtils.module(DmaLibModuleKt$libDmaModule$1.INSTANCE);
}
