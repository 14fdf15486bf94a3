/*
 * Puts the recognized voice text into the dashboard state and keeps every other field as it was.
 */
package com.cyridex.feature_dashboard.presentation

import app.dashboard.DashboardViewState

internal class VoiceInputUpdate(
    private val voiceInput: String
) : (DashboardViewState) -> DashboardViewState {

    override fun invoke(it: DashboardViewState): DashboardViewState {
        return it.copy(voiceInput = voiceInput)
    }
}
