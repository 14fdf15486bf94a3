/*
 * Builds the state transition applied at the end of screen setup, storing the first launch flag
 * and a derived info flag.
 */
package com.cyridex.feature_chat.presentation.chat

import actions.ChatViewState

internal class ChatViewModelOnScreenCreated1StateUpdate(
    private val isPremium: Boolean,
    private val placementType: Int,
    private val isFirstLaunch: Boolean
) : (ChatViewState) -> ChatViewState {

    override fun invoke(viewState: ChatViewState): ChatViewState {
        // True only for non-premium users with placement type 2, so isPremium false with type 2
        // gives true, while type 1 gives false.
        val isGpt4InfoShown = isPremium.not() && placementType == 2
        return viewState.copy(
            isFirstLaunch = isFirstLaunch,
            isGpt4InfoShown = isGpt4InfoShown
        )
    }
}
