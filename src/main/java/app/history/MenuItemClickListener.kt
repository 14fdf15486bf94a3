/*
 * Handles the two item menu buttons by sending a ChoiceAction to the sheet's viewModel: clickType
 * 0 sends RENAME and any other value sends DELETE. The viewModel is read from the fragment on each
 * click rather than stored.
 */
package app.history

import android.view.View
import com.cyridex.feature_history.presentation.ItemMenuBottomSheetFragment
import com.cyridex.feature_history.presentation.ItemMenuChoice

class MenuItemClickListener(
    private val fragment: ItemMenuBottomSheetFragment,
    private val clickType: Int
) : View.OnClickListener {
    override fun onClick(v: View) {
        when(clickType) {
            0 -> {

                val viewModel = fragment.viewModel
                viewModel.sendAction(ChoiceAction(ItemMenuChoice.RENAME))
            }
            else -> {
                val viewModel = fragment.viewModel
                viewModel.sendAction(ChoiceAction(ItemMenuChoice.DELETE))
            }
        }
    }
}
