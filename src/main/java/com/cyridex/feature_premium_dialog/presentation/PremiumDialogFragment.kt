/*
 * A dialog fragment that wires its two buttons to click listeners and dismisses itself when the
 * view model emits a DismissAction. On any dismissal it posts an empty fragment result under the
 * key PREMIUM_DIALOG_CLOSED so the caller can react.
 */
package com.cyridex.feature_premium_dialog.presentation

import android.content.DialogInterface
import android.os.Bundle
import by.kirich1409.viewbindingdelegate.viewBinding
import com.cyridex.feature_premium_dialog.databinding.FragmentPremiumDialogBinding
import com.cyridex.lib_base.presentation.BaseDialogFragment
import androidx.fragment.app.setFragmentResult
import org.koin.androidx.viewmodel.ext.android.viewModel
import premiumdialog.DismissAction
import premiumdialog.PremiumDialogAction
import premiumdialog.PremiumDialogClickListener
import premiumdialog.PremiumDialogViewModel
import app.base.collectors.ViewState

public class PremiumDialogFragment : BaseDialogFragment<ViewState, PremiumDialogAction>() {

    override val viewModel by viewModel<PremiumDialogViewModel>()

    private val binding by viewBinding(FragmentPremiumDialogBinding::bind)

    public override fun setUp() {
        // Both buttons use one listener type bound to this fragment, told apart by the index: 0
        // here, 1 for the close button.
        binding.positiveButton.setOnClickListener(
            PremiumDialogClickListener(this, 0)
        )
        binding.closeButton.setOnClickListener(
            PremiumDialogClickListener(this, 1)
        )
    }


    public override fun handleAction(action: PremiumDialogAction) {
        super.handleAction(action)

        when (action) {
            is DismissAction -> dismiss()
        }
    }

    /**
     * Runs for every dismissal, including the one triggered by DismissAction, so the result is
     * posted whichever way the dialog closes.
     */
    public override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // close premium dialog event
        setFragmentResult("PREMIUM_DIALOG_CLOSED", Bundle(0))
    }
}
