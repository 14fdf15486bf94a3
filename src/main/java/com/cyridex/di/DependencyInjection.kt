/*
 * Starts the Koin container for the app with the Android context and the module list, stopping any
 * running container first.
 */
package com.cyridex.di

import android.app.Application
import app.modules.ModuleRegistry
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin

/**
 * Starts Koin with the application and the modules of every part (app.modules.ModuleRegistry names them).
 */
object DependencyInjection {
    /**
     * Read once when this object initializes and passed unchanged to every start.
     */
    val modules = ModuleRegistry.modules

    fun init(application: Application) {
        // A new start (a test's second launch) replaces the container of the one before.
        stopKoin()
        startKoin {
            androidContext(application)
            modules(modules)
        }
    }
}
