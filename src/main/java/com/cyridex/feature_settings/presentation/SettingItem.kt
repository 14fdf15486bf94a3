/*
 * Each entry carries only its title resource, so a row's behaviour must be keyed on the entry
 * itself, and moving an entry moves its row.
 */
package com.cyridex.feature_settings.presentation

import androidx.annotation.StringRes
import openai.chat.gpt.assistantx.R

/**
 * The rows of the settings list, shown in declaration order.
 */
enum class SettingItem(@StringRes val title: Int) {
    MANAGE_SUBSCRIPTION(R.string.settings_item_manage_subscription),
    PINNED_MESSAGES(R.string.settings_item_pinned_messages),
    RATE_APP(R.string.settings_item_rate_app),
    SUPPORT(R.string.settings_item_support),
    PRIVACY_POLICY(R.string.settings_item_privacy_policy),
    TERMS_OF_USE(R.string.settings_item_terms_of_use),
    DMA_CONSENT(R.string.settings_item_dma_consent),
}
