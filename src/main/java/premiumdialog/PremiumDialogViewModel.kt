/*
 * Wires both premium dialog buttons to one dismiss action sent through the fragment's view model,
 * whose state never changes.
 */
package premiumdialog

import android.view.View
import app.base.collectors.ViewAction
import app.base.collectors.ViewState
import com.cyridex.feature_premium_dialog.presentation.PremiumDialogFragment
import com.cyridex.lib_base.presentation.BaseViewModel

interface PremiumDialogAction : ViewAction

object DismissAction : PremiumDialogAction

/** The premium dialog shows fixed texts; either button closes it. */
class PremiumDialogViewModel : BaseViewModel() {
    /**
     * An anonymous empty state: nothing on the dialog is rendered from it.
     */
    override fun initialState(): ViewState = object : ViewState {}
}

/** kind 0 is the positive button, 1 the close button; both dismiss the dialog. */
class PremiumDialogClickListener(
    private val fragment: PremiumDialogFragment,
    private val kind: Int,
) : View.OnClickListener {
    override fun onClick(v: View) {
        // Only sends the action; the fragment's handling of DismissAction does the closing.
        fragment.viewModel.sendAction(DismissAction)
    }
}
