/*
 * An empty Koin module; it registers no definitions in the graph.
 */
package com.cyridex.lib_image_settings.di

import org.koin.dsl.module

val libImageSettingsModule = module {
}
