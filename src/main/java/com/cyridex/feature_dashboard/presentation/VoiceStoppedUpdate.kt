/*
 * Clears the voice input by setting it to null once recognition stops.
 */
package com.cyridex.feature_dashboard.presentation

import app.dashboard.DashboardViewState

internal object VoiceStoppedUpdate : (DashboardViewState) -> DashboardViewState {

    override fun invoke(it: DashboardViewState): DashboardViewState {
        return it.copy(voiceInput = null)
    }
}
