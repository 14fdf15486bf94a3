/*
 * Exposes the Koin module from LibBillingModuleKt as a static Java field.
 */
package com.cyridex.lib_billing.di;

import org.koin.core.module.Module;


public abstract class LibBillingModules {

   public static final Module module = LibBillingModuleKt.getLibBillingModule();
}
