/*
 * Turns a tap on a settings item into a side effect. Most items emit an OpenUriAction for a web or
 * store address. The consent item opens the consent platform's privacy form directly, and the
 * pinned item emits a navigation action. Some branches record an analytics event first, and items
 * without a branch do nothing.
 */
package com.cyridex.feature_settings.presentation

import app.chat.action.OpenUriAction
import app.chat.action.ShowPinnedMessagesAction
import android.net.Uri
import com.google.android.ump.UserMessagingPlatform
import events.AnalyticsEvent

internal suspend fun SettingsViewModel.handleSettingClick(item: SettingItem) {
    when (item) {
        SettingItem.MANAGE_SUBSCRIPTION -> {
            analyticsAdapter.track(
                "settings_manage_subscription_tap",
            )
            // altUri is null here, so only the one address is given.
            emitAction(
                OpenUriAction(
                    uri = Uri.parse("https://chat.example/invite"),
                    altUri = null,
                ),
            )
            Unit
        }
        SettingItem.PRIVACY_POLICY -> {
            val appUri = Uri.parse("https://policy.example/privacy")
            emitAction(OpenUriAction(appUri, null))
            Unit
        }

        SettingItem.TERMS_OF_USE -> {
            val appUri = Uri.parse("https://policy.example/privacy")
            emitAction(OpenUriAction(appUri, null))
            Unit
        }

        SettingItem.DMA_CONSENT -> {
            dmaManager.dmaAnalytics.analyticsManager.trackEvent(AnalyticsEvent("dma_consent_show"))
            val activity = dmaManager.activity
            // The form is shown on the activity held by dmaManager, and its dismissal, along with
            // any form error, is passed back to dmaManager.
            UserMessagingPlatform.showPrivacyOptionsForm(activity) { formError ->
                dmaManager.onPrivacyOptionsFormDismissed(formError)
            }
            Unit
        }

        SettingItem.SUPPORT -> {
            // The suspend use case is awaited before the address is built. isfree is its negation,
            // so a subscriber sends isfree=false.
            val hasSubscription = loadHasSubscriptionUseCase()
            val dev = model
            val os = osVersion
            val app = state().value.appVersion
            val appUri = Uri.parse(
                "https://support.example/chat_android/support//" +
                        "?devname=$dev" +
                        "&osver=$os" +
                        "&appver=$app" +
                        "&isfree=${!hasSubscription}",
            )
            emitAction(OpenUriAction(appUri, null))
            Unit
        }

        SettingItem.RATE_APP -> {
            // The market scheme targets the store app, and the https store page for the same
            // package is passed as altUri.
            val androidAppUri = Uri.parse("market://details?id=$packageName")
            val chromeUri = Uri.parse("https://play.google.com/store/apps/details?id=$packageName")
            emitAction(OpenUriAction(androidAppUri, chromeUri))
            Unit
        }

        SettingItem.PINNED_MESSAGES -> {
            analyticsAdapter.track(
                "settings_pinned_tap",
            )
            emitAction(ShowPinnedMessagesAction.instance)
            Unit
        }

        else -> Unit
    }
}
