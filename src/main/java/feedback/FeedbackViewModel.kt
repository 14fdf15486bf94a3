/*
 * The view model only supplies the constant state of the feedback step.
 */
package feedback

import app.base.collectors.ViewState
import com.cyridex.lib_base.presentation.BaseViewModel

/** Step 4 lists fixed feedback, so its state carries nothing. */
object FeedbackState : ViewState

class FeedbackViewModel : BaseViewModel() {
    override fun initialState(): ViewState = FeedbackState
}
