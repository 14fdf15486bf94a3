/*
 * Routes a dialog button click by kind: kind 0 confirms deleting all history chats, and any other
 * kind confirms unpinning all pinned messages.
 */
package com.cyridex.feature_history.presentation

import android.content.DialogInterface
import androidx.lifecycle.viewModelScope
import com.cyridex.feature_pinned_messages.presentaion.PinnedMessagesFragment
import com.cyridex.lib_base.presentation.BaseFragment
import kotlinx.coroutines.launch

class HistoryDialogClickListener(private val fragment: BaseFragment<*, *>, private val kind: Int) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, v: Int) {
        when (this.kind) {
            0 -> {
                // Kind 0 must be paired with a HistoryFragment and other kinds with a
                // PinnedMessagesFragment, or the cast throws; the delete then runs in the view
                // model's scope.
                val viewModel = (fragment as HistoryFragment).viewModel
                viewModel.viewModelScope.launch(viewModel.dispatcher) {
                    DeleteAllConfirmed(viewModel)()
                }
            }

            else -> {
                (fragment as PinnedMessagesFragment).viewModel.onUnpinAllConfirmed()
            }
        }
    }
}
