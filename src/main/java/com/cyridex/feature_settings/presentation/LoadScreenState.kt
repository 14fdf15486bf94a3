/*
 * Gathers settings flags from use cases, config and consent information. It then writes them into
 * state together with the list of setting items to show, and finally notifies the debug delegate.
 */
package com.cyridex.feature_settings.presentation

import com.cyridex.lib_config.ConfigKey
import com.google.android.ump.ConsentInformation

internal suspend fun SettingsViewModel.loadScreenState() {
    val followUpLoaded = loadFollowUpEnabledUseCase()
    val followUpVisibleLoaded = loadFollowUpSwitchVisibleUseCase.configAdapter.configManager
        .getBoolean(ConfigKey.FOLLOW_UP_SWITCH_VISIBLE)
    val whatsNewLoaded = loadHasWhatsNewUseCase()
    val consentInformation = dmaManager.consentInformation
    // Only the REQUIRED status counts, so any other status hides the consent item.
    val privacyOptionsRequired = consentInformation.privacyOptionsRequirementStatus == ConsentInformation.PrivacyOptionsRequirementStatus.REQUIRED
    val pinnedLoaded = loadHasPinnedUseCase()
    setState {
        // Hide the consent item when no privacy options are required and the pinned item when unavailable.
        val value = SettingItem.entries.filter(
            { it ->
                return@filter !(it == SettingItem.DMA_CONSENT && !privacyOptionsRequired)
            },
        ).filter { !(it == SettingItem.PINNED_MESSAGES && !pinnedLoaded) }
        copy(
            followUpVisible = followUpVisibleLoaded,
            followUpEnabled = followUpLoaded,
            whatsNewVisible = whatsNewLoaded,
            items = value,
        )
    }
    // This is called only after all loads and the state update.
    debugSettingsViewmodelDelegate.onScreenCreated()
}
