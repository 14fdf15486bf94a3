/*
 * Lets Java code reach the Kotlin libOfficeReaderModule property as a static field.
 */
package com.cyridex.lib_office_reader.di;

import org.koin.core.module.Module;

public abstract class LibOfficeReaderModules {
   public static final Module module = LibOfficeReaderModuleKt.getLibOfficeReaderModule();
}
