/*
 * Reducer that records whether the premium banner is visible and raises a scroll-to-top event only
 * when the banner goes from hidden to shown; repeated or hiding updates raise a false event.
 */
package com.cyridex.feature_prompts_selection.presentation.prompts

import app.prompts.PromptsViewState
import util.StateFlows

internal class BannerShownReducer(
    private val bannerShown: Boolean,
) : (PromptsViewState) -> PromptsViewState {
    override fun invoke(oldState: PromptsViewState) = oldState.copy(
        premiumBannerVisible = bannerShown,
        scrollTop = StateFlows.eventOf(bannerShown && !oldState.premiumBannerVisible)
    )
}
