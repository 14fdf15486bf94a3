/*
 * Routes a click to the sheet's view model based on the action set at construction. CONTINUE hands
 * off to onContinueClicked. CLOSE logs the close event and then requests the close.
 */
package com.cyridex.feature_prompts_selection.presentation.for_you

import android.view.View
import events.AnalyticsEvent

class ForYouClickListener(
    private val fragment: ForYouBottomSheetFragment,
    private val action: Action,
) : View.OnClickListener {
    override fun onClick(view: View) {
        when (action) {
            Action.CONTINUE -> {

                fragment.viewModel.onContinueClicked()
            }

            Action.CLOSE -> {

                fragment.viewModel.apply {

                    analyticsAdapter.analyticsManager.logEvent(AnalyticsEvent("close_prioritization_screen"))

                    // This marks the sheet as shown and emits Close, the same steps onCloseClicked
                    // takes.
                    sendCloseAction()

                }
            }
        }
    }

    enum class Action {
        CONTINUE,
        CLOSE
    }
}
