/*
 * Gives the first onboarding step a view model whose state never changes.
 */
package app.onboarding.animation

import app.base.collectors.ViewState
import com.cyridex.lib_base.presentation.BaseViewModel

/** Step 1 only animates fixed content, so its state carries nothing. */
object Step1State : ViewState

class Step1ViewModel : BaseViewModel() {
    override fun initialState(): ViewState = Step1State
}
