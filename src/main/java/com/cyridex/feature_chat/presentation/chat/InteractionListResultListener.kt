/*
 * Handles the interaction list result for the message held by the navigation action this listener
 * was built with. It reads the chosen InteractionType and forwards the message and the type to the
 * view model's onActionClicked.
 */
package com.cyridex.feature_chat.presentation.chat

import android.os.Build
import android.os.Bundle
import androidx.fragment.app.clearFragmentResult
import com.cyridex.feature_chat.presentation.interaction.InteractionType
import actions.NavigateToInteractionListAction

class InteractionListResultListener(
    private val fragment: ChatFragment,
    private val interaction: NavigateToInteractionListAction
) :
    (String, Bundle) -> Unit {

    override fun invoke(
        requestKey: String,
        bundle: Bundle,
    ) {
        // On API 33 and above the class-typed getSerializable is used; older versions cast with
        // as?, so an absent or mismatched value becomes null and no action runs.
        val interactionType =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                bundle.getSerializable("INTERACTION_LIST_CLICKED_TYPE_KEY", InteractionType::class.java)
            } else {
                bundle.getSerializable("INTERACTION_LIST_CLICKED_TYPE_KEY") as? InteractionType
            }

        interactionType?.let {
            // Unlike the settings listeners, this call runs on the caller's thread without
            // launching a coroutine.
            fragment.viewModel.onActionClicked(interaction.chatMessageItem, interactionType)
        }

        // The result is cleared whether or not a type was found.
        fragment.clearFragmentResult("INTERACTION_LIST_REQUEST_KEY")
    }
}
