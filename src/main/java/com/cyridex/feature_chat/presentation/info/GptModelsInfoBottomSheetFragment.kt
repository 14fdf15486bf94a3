/*
 * Shows a bottom sheet about GPT models, with a title string resource taken from the navigation
 * arguments and a notice whose note part is coloured. Tapping the button or dismissing the dialog
 * in any way calls the view model's sendCloseAction. The view model replies with
 * OpenSubscriptionAction, and handleAction pops the sheet and posts a fragment result. That result
 * carries a boolean telling the caller whether to open the subscription screen.
 */
package com.cyridex.feature_chat.presentation.info

import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import by.kirich1409.viewbindingdelegate.viewBinding
import com.cyridex.feature_chat.databinding.BottomSheetFragmentGptModelsInfoBinding
import com.cyridex.lib_base.presentation.BaseBottomSheetDialogFragment
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import extensions.findRange
import app.navigation.args.GptModelsInfoBottomSheetFragmentArgs
import modelsinfo.GptModelsInfoState
import modelsinfo.OpenSubscriptionAction
import openai.chat.gpt.assistantx.R
import org.koin.androidx.viewmodel.ext.android.viewModel

class GptModelsInfoBottomSheetFragment :
    BaseBottomSheetDialogFragment<GptModelsInfoState, OpenSubscriptionAction>(
        R.layout.bottom_sheet_fragment_gpt_models_info,
    ) {
    private val binding by viewBinding(BottomSheetFragmentGptModelsInfoBinding::bind)
    override val viewModel: GptModelsInfoViewModel by viewModel()
    private val navArgs by navArgs<GptModelsInfoBottomSheetFragmentArgs>()

    override fun onStart() {
        super.onStart()
        (dialog as? BottomSheetDialog)?.apply {
            // The dialog already exists by onStart, so it can be set here to open fully expanded
            // rather than at peek height.
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
            // Swipe-down, back and outside taps all end up here, so the caller gets a result
            // however the sheet is closed.
            setOnDismissListener { viewModel.sendCloseAction() }
        }
    }

    override fun setUp() {
        binding.titleTextView.text = this.getString(navArgs.titleRes)
        binding.gotItButton.setOnClickListener {
            viewModel.sendCloseAction()
        }

        val context = requireContext()
        val modelsInfoNotice = context.getString(R.string.models_info_note)
        // The note string is passed into the template word for word, so it can later be found as a
        // substring of the full text and styled.
        val fullInfoText = context.getString(
            R.string.template_models_info_notice,
            modelsInfoNotice,
            context.getString(R.string.models_info_notice)
        )

        // Maps each substring to highlight to the spans it should get; here only the note gets the
        // accent colour.
        val highlightedWords = mapOf(
            modelsInfoNotice to setOf(
                ForegroundColorSpan(
                    ContextCompat.getColor(
                        context,
                        R.color.colorAccentsWhite
                    )
                ),
            )
        )

        val spannableString = SpannableString(fullInfoText)
        try {
            highlightedWords.forEach { (word, styles) ->
                val range = fullInfoText.findRange(word)
                // When the substring is not found, range is null and the text stays unstyled;
                // range.first and range.second become the span's start and end.
                if (range != null) {
                    styles.forEach { style ->
                        spannableString.setSpan(
                            style,
                            range.first,
                            range.second,
                            Spannable.SPAN_INCLUSIVE_EXCLUSIVE,
                        )
                    }
                }
            }
        } catch (e: Exception) {
            // Should not crash
            e.printStackTrace()
        }

        binding.notice.text = spannableString
    }

    override fun handleAction(action: OpenSubscriptionAction) {
        if (action is OpenSubscriptionAction) {
            // The caller has to listen on these exact key strings to receive the flag.
            findNavController().popBackStack()
            setFragmentResult(
                "GPT_MODELS_INFO_REQUEST_KEY",
                bundleOf(
                    "GPT_MODELS_INFO_OPEN_SUBSCRIPTION_KEY" to action.openSubscription,
                ),
            )
        }
    }
}
