/*
 * Activity host that applies the stored app language before any resources load and hands itself
 * and its localized context to injected holders. It switches the window to edge-to-edge drawing
 * with light system-bar icons and attaches its lifecycle observers in onCreate. It drops the weak
 * activity reference in onDestroy so the holder stops yielding a destroyed activity.
 */
package com.cyridex.chat

import android.content.Context
import android.content.res.Configuration
import android.os.Bundle
import android.os.LocaleList
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsControllerCompat
import billing.FreeMessagesInteractor
import collectors.BaseActivity
import com.cyridex.lib_storage.storage.StorageKey
import com.crash.report
import java.lang.ref.WeakReference
import java.util.Locale
import observer.ActivityObserver
import openai.chat.gpt.assistantx.R
import org.koin.android.ext.android.inject
import reporting.ReportObserver
import storage.KeyValueStorage
import util.ActivityHolder
import app.util2.ContextProvider

class MainActivity : BaseActivity(R.layout.activity_main) {
    val activityHolder: ActivityHolder by inject()
    val activityObserver: ActivityObserver by inject()
    private val storage: KeyValueStorage by inject()
    val contextHolder: ContextProvider by inject()
    val windowObserver: FreeMessagesInteractor by inject()

    override fun attachBaseContext(newBase: Context) {
        // An empty stored value falls back to the first entry of the device's adjusted locale
        // list, so an empty string on a device set to fr-FR gives the tag fr-FR.
        val language = storage
            .getString(key = StorageKey.APP_LANGUAGE)
            .ifEmpty { LocaleList.getAdjustedDefault()[0].toLanguageTag() }

        // The configuration is copied, so the base context's own configuration is not modified.
        val config = Configuration(newBase.resources.configuration).apply {
            setLocale(Locale.forLanguageTag(language))
        }
        val localizedContext = newBase.createConfigurationContext(config)
        // The holder receives the same localized context this activity is built on.
        contextHolder.context = localizedContext

        // This must use the localized context so every resource lookup in this activity resolves
        // in the chosen locale.
        super.attachBaseContext(localizedContext)
    }

    val reportObserver: ReportObserver by inject()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // A weak reference lets the holder point at the activity without keeping it alive.
        activityHolder.reference = WeakReference(this)

        val window = window
        // Content now draws behind the system bars, so layouts have to handle insets themselves.
        WindowCompat.setDecorFitsSystemWindows(window, false)

        WindowInsetsControllerCompat(window, window.decorView).apply {
            isAppearanceLightStatusBars = false
            isAppearanceLightNavigationBars = false
        }

        lifecycle.apply {
            addObserver(activityObserver)
            addObserver(windowObserver)
            addObserver(reportObserver)
        }

        val report = report(this)
        report.showAlertDialog()
    }

    override fun onDestroy() {
        // Clearing and nulling the reference before super.onDestroy means the holder no longer
        // yields this activity while destruction proceeds.
        activityHolder.reference?.clear()
        activityHolder.reference = null
        super.onDestroy()
    }
}
