/*
 * Waits 200 ms, then emits an action that pops the screen with the chosen what's-new item as its
 * result.
 */
package com.cyridex.feature_settings.presentation

import app.chat.action.PopWithResultAction
import com.cyridex.feature_whats_new.domain.WhatsNewItem
import kotlinx.coroutines.delay

internal suspend fun SettingsViewModel.handleWhatsNewResult(item: WhatsNewItem) {
    delay(200)
    emitAction(PopWithResultAction(item))
}
