/*
 * One Koin module holds the platform helpers. Single entries are created once and shared, while
 * factory entries are built anew on each request. ContextProvider starts from the context Koin was
 * started with.
 */
package com.cyridex.lib_platform.di

import app.util2.AppVersionProvider
import app.util2.ContextProvider
import app.util2.UriDisplayNameResolver
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import observer.ActivityObserver
import org.koin.android.ext.koin.androidContext
import org.koin.dsl.module
import reporting.ReportObserver
import time.CurrentTimeProvider
import time.DateFormatProvider
import util.ActivityHolder

object LibPlatformModules {
    val module = module {
        single { ContextProvider(androidContext()) }
        single { ActivityHolder() }
        single { ActivityObserver() }
        single { ReportObserver() }
        // AppVersionProvider and UriDisplayNameResolver are rebuilt for each injection, and their
        // argument is resolved from this same container.
        factory { AppVersionProvider(get()) }
        factory { UriDisplayNameResolver(get()) }
        single { CurrentTimeProvider() }
        single { DateFormatProvider() }
        // The dispatcher blocking and parsing work runs on (dispatchers.IoDispatcher).
        single<CoroutineDispatcher> { Dispatchers.IO }
    }
}
