package app.chat.action

import android.view.View
import com.cyridex.feature_settings.presentation.SettingsFragment
import com.cyridex.lib_haptic.helper.impl.ChatHapticHelperImpl
import wk.x_2

class SettingsClickListener(private val fragment: SettingsFragment, private val kind: Int) :
    View.OnClickListener {
    override fun onClick(view: View) {
        when (kind) {
            0 -> {
                (fragment.hapticHelper.value as ChatHapticHelperImpl).performFeedback(view)
                x_2.n(fragment).o()
            }
            1 -> fragment.viewModel.sendAction(ShowAppLanguagesAction)
            2 -> fragment.viewModel.sendAction(ShowWhatsNewAction)
            else -> {
                fragment.viewModel.analytics.logEvent("settings_share_tap")
                fragment.viewModel.sendAction(InviteAction())
            }

        }
    }
}
