/*
 * Handles the image icon in the chat input: haptic feedback first, then both the analytics call
 * and the navigation go through the view model's imagesDelegate instead of the view model itself.
 */
package com.cyridex.feature_chat.presentation.chat

import actions.NavigateToImageSettingsAction

class ChatInputImageClick(private val fragment: ChatFragment) : () -> Unit {
    override fun invoke() {
        fragment.hapticHelper.performFeedback(fragment.binding.input)
        val imageSettingsDelegate = fragment.viewModel.imagesDelegate
        // "icon" marks this entry point; ChatRecyclerStatusBadge logs "status" for the same
        // screen.
        imageSettingsDelegate.analyticsAdapter.logImageSettingsOpen("icon")
        imageSettingsDelegate.dispatchAction(NavigateToImageSettingsAction)
    }
}
