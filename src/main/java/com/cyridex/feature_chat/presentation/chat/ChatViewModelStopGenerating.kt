/*
 * Logs the stop tap, cancels any running resolve job and then calls processInterrupt.
 */
package com.cyridex.feature_chat.presentation.chat


internal suspend fun ChatViewModel.stopGenerating() {
    analyticsAdapter.logEvent("tap_stop_streaming")
    resolveJob?.cancel()
    processInterrupt()
}
