package com.cyridex.lib_markdown.di;

import registry.FactoryRegistry;

import utils.DrawableUtils;

public abstract class LibMarkdownModules {

   /**
    * Built once when the class is initialized; every reader shares this one registry.
    */
   public static final FactoryRegistry module = DrawableUtils.module(LibMarkdownModuleKt$libMarkdownModule$1.INSTANCE);
}
