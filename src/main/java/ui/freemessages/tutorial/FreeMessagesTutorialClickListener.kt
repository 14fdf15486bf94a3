/*
 * Passes a click on a tutorial bottom sheet button to that sheet as a FreeMessagesTutorialAction,
 * positive or negative depending on buttonType.
 */
package ui.freemessages.tutorial

import android.view.View
import com.cyridex.feature_free_messages.presentation.free_messages.FreeMessagesTutorialBottomSheet
import tutorial.FreeMessagesTutorialAction

class FreeMessagesTutorialClickListener(
    private val bottomSheet: FreeMessagesTutorialBottomSheet,
    private val buttonType: Int
) : View.OnClickListener {

    override fun onClick(v: View?) {
        // Type 0 declines, any other type acknowledges
        when (buttonType) {
            // For example, buttonType 0 sends isPositive = false, while 1 or -1 both send true.
            0 -> {
                bottomSheet.handleAction(FreeMessagesTutorialAction(isPositive = false))
            }

            else -> {
                bottomSheet.handleAction(FreeMessagesTutorialAction(isPositive = true))
            }
        }
    }
}
