package com.cyridex.lib_ebook_reader.di;

import registry.FactoryRegistry;

import utils.DrawableUtils;

public abstract class LibEbookReaderModules {

   /**
    * Built once when the class is initialized; every reader shares this one registry.
    */
   public static final FactoryRegistry module = DrawableUtils.module(LibEbookReaderModuleKt$libEbookReaderModule$1.INSTANCE);
}
