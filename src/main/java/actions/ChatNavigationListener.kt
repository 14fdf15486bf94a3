/*
 * Whenever the navigation controller reports a destination change, resets the chat toolbar's
 * navigation icon to the left-arrow drawable; the controller, destination and arguments are not
 * read.
 */
package actions

import android.os.Bundle
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import com.cyridex.feature_chat.presentation.chat.ChatFragment
import openai.chat.gpt.assistantx.R
import androidx.core.content.ContextCompat

internal class ChatNavigationListener(private val fragment: ChatFragment): NavController.OnDestinationChangedListener {
    override fun onDestinationChanged(
        controller: NavController,
        destination: NavDestination,
        arguments: Bundle?
    ) {
        // The isAdded check keeps requireContext from throwing after the fragment is detached.
        if (fragment.isAdded) fragment.binding.toolbar.setNavigationIcon(
            ContextCompat.getDrawable(
                fragment.requireContext(), R.drawable.ic_arrow_left
            )
        )
    }
}
