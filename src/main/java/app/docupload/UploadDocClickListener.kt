/*
 * Click handler for the upload bottom sheet whose behaviour is fixed by the actionId it is built
 * with: 2 dismisses, 3 proceeds with the text, 0 and 1 clear the state, and any other id asks to
 * pick a document.
 */
package app.docupload

import android.view.View
import com.cyridex.feature_doc_master.presentation.UploadDocBottomSheetFragment

internal class UploadDocClickListener(
    private val fragment: UploadDocBottomSheetFragment,
    private val actionId: Int,
) : View.OnClickListener {

    override fun onClick(view: View?) {
        when (actionId) {
            2 -> fragment.viewModel.sendAction(DismissAction)

            3 -> {
                val viewModel = fragment.viewModel
                // The file type is the text after the last dot, or empty when no file name is set;
                // for example, report.pdf gives pdf.
                val fileType = viewModel.state.value.fileName?.substringAfterLast(".").orEmpty()
                val textId = viewModel.state.value.textId
                // Without a textId nothing is logged or sent, so the tap does nothing.
                if (textId != null) {
                    viewModel.analyticsAdapter.logEvent(
                        "file_continue_tap",
                        "file_type" to fileType,
                    )
                    viewModel.sendAction(ProceedWithTextAction(textId))
                }
            }

            0 -> fragment.viewModel.clearState()

            1 -> fragment.viewModel.clearState()

            else -> fragment.viewModel.sendAction(PickDocumentAction)
        }
    }
}
