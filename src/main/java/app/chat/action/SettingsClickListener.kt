/*
 * Handles clicks for several settings controls, chosen by kind: 0 gives haptic feedback and pops
 * the back stack, 1 sends the app languages action, 2 sends the what's new action, and any other
 * value logs settings_share_tap and sends an InviteAction with its default message and link.
 */
package app.chat.action

import android.view.View
import com.cyridex.feature_settings.presentation.SettingsFragment
import com.cyridex.lib_haptic.helper.impl.ChatHapticHelperImpl
import androidx.navigation.fragment.findNavController

class SettingsClickListener(private val fragment: SettingsFragment, private val kind: Int) :
    View.OnClickListener {
    override fun onClick(view: View) {
        when (kind) {
            0 -> {
                (fragment.hapticHelper.value as ChatHapticHelperImpl).performFeedback(view)
                fragment.findNavController().popBackStack()
            }
            1 -> fragment.viewModel.sendAction(ShowAppLanguagesAction.instance)
            2 -> fragment.viewModel.sendAction(ShowWhatsNewAction.instance)
            else -> {
                fragment.viewModel.analyticsAdapter.track("settings_share_tap")
                fragment.viewModel.sendAction(InviteAction())
            }

        }
    }
}
