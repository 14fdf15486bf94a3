/*
 * Fragment-level click listener. Type 0 logs "unpin_all_tap" and sends UnpinAllAction to the view
 * model. Any other type plays haptic feedback on the clicked view and then calls
 * x_2.n(fragment).o().
 */
package pinnedmessages

import android.view.View

import com.cyridex.feature_pinned_messages.presentaion.PinnedMessagesFragment

import wk.x_2

class PinnedMessagesClickListener(
    private val fragment: PinnedMessagesFragment,
    private val type: Int,
) :
    View.OnClickListener {
    override fun onClick(v: View?) {
        when (type) {
            0 -> {
                fragment.viewModel.analytics.trackEvent("unpin_all_tap")
                fragment.viewModel.sendAction(UnpinAllAction)
            }
            else -> {
                // Feedback runs before the x_2 call.
                fragment.hapticHelper.performFeedback(v)
                x_2.n(fragment).o()
            }
        }
    }
}
