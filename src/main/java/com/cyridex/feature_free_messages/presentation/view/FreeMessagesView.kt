/*
 * Wraps an inflated CounterView and passes count updates on to it.
 */
package com.cyridex.feature_free_messages.presentation.view

import android.content.Context
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.cyridex.feature_free_messages.databinding.ViewFreeMessagesBinding

class FreeMessagesView(
    context: Context,
) : FrameLayout(context, null, 0) {
    private val binding = ViewFreeMessagesBinding.inflate(LayoutInflater.from(context), this)

    fun updateCount(
        count: Int,
        animate: Boolean,
        onEndAnimation: () -> Unit = {},
    ) {
        // Passes reset as false, so the counter always rolls from its last shown value.
        binding.counterView.updateCount(count, animate, false, onEndAnimation)
    }
}
