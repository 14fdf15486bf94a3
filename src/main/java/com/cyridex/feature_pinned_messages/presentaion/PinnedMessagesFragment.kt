/*
 * Shows the pinned messages in a list and turns PinnedMessagesViewModel output into UI: render
 * redraws the list and toggles the empty view and unpin controls, and onAction reacts to one-off
 * actions. The unpin-all button calls unpinAll, a ShowUnpinAllConfirmation action opens a dialog,
 * and only that dialog's positive button calls onUnpinAllConfirmed. Tapping a list item goes to
 * the view model through onItemClick, and a BackToChatAction navigates to the chat with its
 * message. The binding is only usable between onViewInit and onDestroyView, which detaches the
 * adapter and decoration.
 */
package com.cyridex.feature_pinned_messages.presentaion

import android.view.View
import androidx.core.view.ViewCompat
import by.kirich1409.viewbindingdelegate.viewBinding
import pinnedmessages.BackToChatAction
import pinnedmessages.PinnedMessagesAdapter
import pinnedmessages.PinnedMessagesAction
import pinnedmessages.PinnedMessagesViewState
import pinnedmessages.ShowUnpinAllConfirmation
import com.cyridex.feature_pinned_messages.databinding.FragmentPinnedMessagesBinding
import com.cyridex.lib_alert_dialog.ChatAlertDialog
import com.cyridex.lib_alert_dialog.ChatAlertDialogBuilder
import com.cyridex.lib_base.presentation.BaseFragment
import app.decoration.SpacingItemDecoration
import eq.ContentInsetsListener
import app.util.navigateSafely
import openai.chat.gpt.assistantx.R
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import haptic.HapticHelper
import androidx.appcompat.content.res.AppCompatResources
import androidx.navigation.fragment.findNavController
import app.navigation.actions.OpenChatAction

class PinnedMessagesFragment : BaseFragment<PinnedMessagesViewState, PinnedMessagesAction>(
    R.layout.fragment_pinned_messages,
) {

    /**
     * Injected lazily by Koin, so it is resolved on first access rather than at construction.
     */
    private val analytics: HapticHelper by inject()

    override val viewModel: PinnedMessagesViewModel by viewModel()

    private val binding: FragmentPinnedMessagesBinding by viewBinding(FragmentPinnedMessagesBinding::bind)

    /**
     * Lazy, so one instance is shared by the add in onViewInit and the remove in onDestroyView,
     * and resources are first read once the fragment is attached.
     */
    private val itemDecoration by lazy {
        SpacingItemDecoration(
            resources.getDimensionPixelSize(R.dimen.dimen_spacing_m),
            resources.getDimensionPixelSize(R.dimen.dimen_spacing_m),
        )
    }

    override fun onViewInit() {
        with(binding.toolbar) {
            navigationIcon = AppCompatResources.getDrawable(requireContext(), R.drawable.ic_arrow_left)
            setNavigationOnClickListener {
                findNavController().navigateUp()
            }
        }
        binding.unpinAllButton.setOnClickListener {
            viewModel.unpinAll()
        }
        binding.recycler.apply {
            // Item taps go straight to the view model's onItemClick.
            adapter = PinnedMessagesAdapter(viewModel::onItemClick)
            addItemDecoration(itemDecoration)
        }
        // The window-insets listener applies to the content container.
        ViewCompat.setOnApplyWindowInsetsListener(binding.contentContainer, ContentInsetsListener(6))
    }

    override fun render(state: PinnedMessagesViewState) {
        super.render(state)
        with(binding) {
            (recycler.adapter as? PinnedMessagesAdapter)?.submitList(state.items) {
                recycler.invalidateItemDecorations()
            }
            // The empty view follows isEmpty, while the divider and button follow hasItems, so the
            // two flags are read independently.
            emptyResultView.visibility = if (state.isEmpty) View.VISIBLE else View.GONE

            unpinDivider.visibility = if (state.hasItems) View.VISIBLE else View.GONE
            unpinAllButton.visibility = if (state.hasItems) View.VISIBLE else View.GONE
        }
    }

    override fun onAction(action: PinnedMessagesAction) {
        super.onAction(action)
        // Any other action type matches no branch and is ignored here.
        when (action) {
            is ShowUnpinAllConfirmation -> {
                with(requireContext()) {
                    ChatAlertDialogBuilder(this).apply {
                        setTitle(getString(R.string.chat_unpin_alert_message))
                        setIcon(R.drawable.ic_trash)
                        setActionTint()
                        setPositiveButton(R.string.chat_yes_unpin) { _, _ ->
                            viewModel.onUnpinAllConfirmed()
                        }
                        setNegativeButton(R.string.chat_no_cancel) { _, _ -> }
                        // Built from the context plus the builder's configuration, after the
                        // title, icon, tint and both buttons are set.
                        ChatAlertDialog(this@with, state).show()
                    }
                }
            }

            is BackToChatAction -> {
                // navigateSafely is given an OpenChatAction carrying the message from the action.
                findNavController().navigateSafely(OpenChatAction(action.message))
            }
        }
    }

    override fun onDestroyView() {
        binding.recycler.apply {
            // Cleared before super.onDestroyView so the binding is still reachable, and the
            // recycler stops holding an adapter bound to the view model's callback.
            adapter = null
            removeItemDecoration(itemDecoration)
        }
        super.onDestroyView()
    }
}
