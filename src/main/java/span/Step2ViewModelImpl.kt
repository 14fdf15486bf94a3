/*
 * Supplies an anonymous empty ViewState, a new instance on each initialState call.
 */
package span

import app.base.collectors.ViewState
import com.cyridex.lib_base.presentation.BaseViewModel

/** Step 2 shows fixed content; its view model only holds the empty state. */
class Step2ViewModelImpl : BaseViewModel() {
    override fun initialState(): ViewState = object : ViewState {}
}
