/*
 * Builds a Koin module by handing the module under construction to OfficeReaderModule.
 */
package com.cyridex.lib_office_reader.di

import org.koin.dsl.module

val libOfficeReaderModule = module { OfficeReaderModule(this) }
