package com.cyridex.feature_chat.presentation.chat

import extensions.cancelJob

internal suspend fun ChatViewModel.stopGenerating() {
    analyticsAdapter.trackEvent("tap_stop_streaming")
    // Cancels the running response job, if any, before processInterrupt runs.
    resolveJob?.cancelJob()
    processInterrupt()
}
