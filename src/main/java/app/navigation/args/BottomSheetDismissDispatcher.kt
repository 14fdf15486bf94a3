/*
 * Acts as a dialog dismiss listener whose kind picks both the fragment type it casts to and the
 * reaction: kind 0 sends a close action to the GPT models info view model, kind 1 pops the
 * navigation back stack, and any other kind logs a close_prioritization_screen event before
 * closing the For You view model.
 */
package app.navigation.args

import analytics.AnalyticsAdapter
import android.content.DialogInterface
import androidx.navigation.fragment.findNavController
import com.cyridex.feature_chat.presentation.info.GptModelsInfoBottomSheetFragment
import com.cyridex.feature_free_messages.presentation.free_messages.FreeMessagesTutorialBottomSheet
import com.cyridex.feature_prompts_selection.presentation.for_you.ForYouBottomSheetFragment
import com.cyridex.lib_base.presentation.BaseBottomSheetDialogFragment
import events.AnalyticsEvent
import tracker.AnalyticsSender

class BottomSheetDismissDispatcher(
    val fragment: BaseBottomSheetDialogFragment<*, *, *>,
    val kind: Int
) : DialogInterface.OnDismissListener {
    override fun onDismiss(dialog: DialogInterface?) {
        // A kind that does not match the fragment's actual type fails its cast with
        // ClassCastException.
        when(kind) {
            0 -> (fragment as GptModelsInfoBottomSheetFragment).viewModel.sendCloseAction()
            1 -> (fragment as FreeMessagesTutorialBottomSheet)
                .findNavController().popBackStack()
            else -> {
                val viewModel = (fragment as ForYouBottomSheetFragment).viewModel
                val analyticsAdapter: AnalyticsAdapter = viewModel.analyticsAdapter
                (analyticsAdapter.sender as AnalyticsSender).logEvent(AnalyticsEvent("close_prioritization_screen"))
                viewModel.close()
            }
        }
    }
}
