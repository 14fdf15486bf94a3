package com.cyridex.feature_chat.presentation.chat

import android.widget.TextView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

/**
 * Appends a dot to [view] every 300 ms, restoring the original text after three dots,
 * while the adapter's lifecycle is at least CREATED.
 */
internal suspend fun ChatAdapter.typingAnimation(view: TextView) {
    lifecycle.repeatOnLifecycle(Lifecycle.State.CREATED) {
        // Captured on each lifecycle restart and restored after every third dot.
        val initialText = view.text
        var dotCount = 0

        delay(300L)

        // Runs until repeatOnLifecycle cancels it. One cycle takes four 300 ms ticks: "Typing" →
        // "Typing." → "Typing.." → "Typing..." → "Typing".
        while (true) {
            if (dotCount == 3) {
                withContext(Dispatchers.Main) {
                    view.text = initialText
                }

                dotCount = 0
            } else {
                withContext(Dispatchers.Main) {
                    view.text = view.text.toString() + "."
                }
                dotCount++
            }

            delay(300L)
        }
    }
}
