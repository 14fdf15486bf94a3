/*
 * Application entry point that, on process start, initializes the app and its dependency graph,
 * attaches process-lifecycle observers, assigns each fresh install to a limited or full analytics
 * group, and counts sessions. The injected properties resolve lazily through Koin, so none of them
 * may be read before DependencyInjection.init runs. The sampling step reads the first-launch
 * timestamp before it is written further down, and that ordering is what lets it tell a fresh
 * install from an existing one.
 */
package com.cyridex.chat

import analytics.AnalyticsManager
import android.app.Application
import androidx.lifecycle.ProcessLifecycleOwner
import com.cyridex.di.DependencyInjection
import com.cyridex.lib_storage.storage.StorageKey
import events.AnalyticsEvent
import initializer.AppInitializer
import app.interop.TrackingEvent
import app.billing.model.LifecycleAwareObserver
import org.koin.android.ext.android.inject
import storage.KeyValueStorage
import tokenizer.Tokenizer

class ChatApp : Application() {
    val storage: KeyValueStorage by inject()
    val analytics: AnalyticsManager by inject()
    val appLifecycleObserver: LifecycleAwareObserver by inject()
    val processLifecycleObserver: Tokenizer by inject()

    override fun onCreate() {
        super.onCreate()

        AppInitializer.init(this)
        DependencyInjection.init(this)

        // This is the first read of the injected observers, so it must come after the container is
        // initialized.
        ProcessLifecycleOwner.get().lifecycle.run {
            addObserver(appLifecycleObserver)
            addObserver(processLifecycleObserver)
        }

        // With the debug flag set, no group is assigned and no share event is sent, but the
        // timestamp is still written below. If the flag is later cleared, the install counts as
        // existing and gets false.
        if (!storage.getBoolean(StorageKey.DEBUG_NO_LIMIT_ANALYTICS_ENABLED)) {
            if (!storage.contains(StorageKey.IS_USER_WITH_LIMIT_ANALYTICS)) {
                // Only fresh installs are sampled; a roll above 25 puts the user in the limited group
                val isLatest = if (storage.contains(StorageKey.FIRST_LAUNCH_TIMESTAMP)) {
                    // An install that already has a timestamp is never sampled and stays in the
                    // full analytics group.
                    false
                } else {
                    (1..100).random() > 25
                }
                // The group is stored once, so it stays fixed on every later launch.
                storage.putBoolean(StorageKey.IS_USER_WITH_LIMIT_ANALYTICS, isLatest)
            }
            analytics.track(
                TrackingEvent(
                    name = "analytics_share",
                    value = if (storage.getBoolean(StorageKey.IS_USER_WITH_LIMIT_ANALYTICS)) {
                        "limited"
                    } else {
                        "full_analytics"
                    },
                ),
            )
        }

        if (!storage.contains(StorageKey.FIRST_LAUNCH_TIMESTAMP)) {
            storage.putLong(StorageKey.FIRST_LAUNCH_TIMESTAMP, System.currentTimeMillis())
        }

        with(storage) {
            // Example: the first run reads 0, sends first_launch and stores 1, and the next run
            // reads 1 and stores 2.
            val oldSessionCount = getLong(StorageKey.SESSION, 0L)
            if (oldSessionCount == 0L) {
                analytics.track(AnalyticsEvent(name = "first_launch"))
            }
            putLong(StorageKey.SESSION, oldSessionCount + 1)
        }
    }
}
