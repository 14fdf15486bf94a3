/*
 * Its initial state is the single ItemMenuViewState object.
 */
package app.history

import com.cyridex.lib_base.presentation.BaseViewModel
import history.ItemMenuViewState

/**
 * The item menu's view model: it hands the choice made in the menu back to the sheet as a
 * ChoiceAction.
 */
class HistoryRouter : BaseViewModel() {
    override fun initialState() = ItemMenuViewState
}
