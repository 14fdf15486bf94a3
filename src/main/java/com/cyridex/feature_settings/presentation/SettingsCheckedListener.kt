/*
 * Routes a switch or chip check change by an integer kind. Kinds 0 and 1 pass the new value to the
 * settings fragment's debug delegate, kind 2 saves the follow-up setting, and any other kind
 * forwards the event to the chip's A. The target is cast according to kind, so a mismatched pair
 * throws a ClassCastException when the control is toggled.
 */
package com.cyridex.feature_settings.presentation

import android.widget.CompoundButton
import androidx.lifecycle.viewModelScope
import com.cyridex.lib_storage.storage.StorageKey
import com.google.android.material.chip.Chip
import app.interop.TrackingEvent
import kotlinx.coroutines.launch

internal class SettingsCheckedListener(
    private val target: Any,
    private val kind: Int,
) : CompoundButton.OnCheckedChangeListener {

    override fun onCheckedChanged(
        button: CompoundButton,
        isChecked: Boolean,
    ) {
        when (kind) {
            0 -> {
                val fragment = target as SettingsFragment
                fragment.viewModel.debugSettingsViewmodelDelegate.onPrimaryDebugSwitchChanged(isChecked)
            }
            1 -> {
                val fragment = target as SettingsFragment
                fragment.viewModel.debugSettingsViewmodelDelegate.onSecondaryDebugSwitchChanged(isChecked)
            }
            2 -> {
                val fragment = target as SettingsFragment
                val viewModel = fragment.viewModel
                // A value equal to the current state is ignored. For example, with followUpEnabled
                // true, a check event of true does nothing.
                if (viewModel.state().value.followUpEnabled != isChecked) {
                    // The save, the user property and the tap event run on the IO dispatcher, and
                    // state is updated last, after storage.
                    viewModel.viewModelScope.launch(viewModel.dispatcherIo) {
                        val saveFollowUpToggledUseCase = viewModel.saveFollowUpToggledUseCase
                        // The storage flag is inverted: it marks follow-up questions as disabled.
                        saveFollowUpToggledUseCase.storage.putBoolean(StorageKey.DISABLE_FOLLOW_UP, !isChecked)
                        // The user property value is the text "true" or "false".
                        saveFollowUpToggledUseCase.analytics.analyticsManager.setUserProperty(
                            TrackingEvent("follow_up_questions_enabled", isChecked.toString()),
                        )
                        viewModel.analyticsAdapter.track(
                            event = "settings_follow_up_tap",
                            "state" to if (isChecked) "on" else "off",
                        )
                        viewModel.setState {
                            copy(followUpEnabled = isChecked)
                        }
                    }
                }
            }
            else -> {
                // Unlike the other kinds, target here must be a Chip, and nothing happens when A
                // is null.
                val listener = (target as Chip).A
                if (listener != null) {
                    listener.onCheckedChanged(button, isChecked)
                }
            }
        }
    }
}
