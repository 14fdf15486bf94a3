/*
 * Passes the show flag straight to followUpDelegate.
 */
package com.cyridex.feature_chat.presentation.chat

@Suppress("MemberVisibilityCanBePrivate")
internal suspend fun ChatViewModel.onFollowUpSettingsButtonClicked(show: Boolean) {
    followUpDelegate.onFollowUpSettingsButtonClicked(show)
}
