package com.cyridex.lib_database.di;

import registry.FactoryRegistry;

import utils.DrawableUtils;

public abstract class LibDatabaseModules {

   /**
    * Built once when the class is initialized; every reader shares this one registry.
    */
   public static final FactoryRegistry module = DrawableUtils.module(LibDatabaseModuleKt$libDatabaseModule$1.INSTANCE);
}
