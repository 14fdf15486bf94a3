/*
 * Supplies an anonymous empty ViewState, a new instance on each initialState call.
 */
package step3

import app.base.collectors.ViewState
import com.cyridex.lib_base.presentation.BaseViewModel

/** Step 3 shows fixed content; its view model only holds the empty state. */
class Step3ViewModelImpl : BaseViewModel() {
    override fun initialState(): ViewState = object : ViewState {}
}
