/*
 * Exposes the Koin module from NetworkModuleKt as a static Java field.
 */
package com.cyridex.lib_network.di;

import org.koin.core.module.Module;


public abstract class LibNetworkModules {

   public static final Module module = NetworkModuleKt.getLibNetworkModule();
}
