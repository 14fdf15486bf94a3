/*
 * Logs a haptic on or off analytics event and switches the chat haptic helper on or off when a
 * settings switch is toggled.
 */
package app.chat.action

import android.widget.CompoundButton
import androidx.appcompat.widget.SwitchCompat
import com.cyridex.feature_settings.presentation.SettingsFragment
import com.cyridex.lib_haptic.helper.impl.ChatHapticHelperImpl

class HapticSwitchListener(
    private val fragment: SettingsFragment,
    private val hapticSwitch: SwitchCompat
) : CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(compoundButton: CompoundButton, checked: Boolean) {
        // The event name comes from the callback's checked value, while the helper reads
        // hapticSwitch.isChecked, so the two agree when this listener is attached to that switch.
        fragment.viewModel.analyticsAdapter.track(if (checked) "settings_haptic_on" else "settings_haptic_off")
        (fragment.hapticHelper.value as ChatHapticHelperImpl).setEnabled(hapticSwitch.isChecked)
    }
}
