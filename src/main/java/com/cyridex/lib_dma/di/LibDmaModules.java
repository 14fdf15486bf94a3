/*
 * Exposes the Koin module from DmaLibModuleKt as a static Java field.
 */
package com.cyridex.lib_dma.di;

import org.koin.core.module.Module;


public abstract class LibDmaModules {

   public static final Module module = DmaLibModuleKt.getLibDmaModule();
}
