/*
 * Shows the chat history list and turns the view model's actions into navigation, confirmation
 * dialogs and fragment-result round trips. Taps in the adapter, the new-chat button and the
 * toolbar's delete-all item never act directly; each sends an action to the view model, and
 * onAction then handles it. render pushes each state's items into the adapter, shows or hides the
 * empty view and the delete-all menu item. Navigation and the toolbar belong to the grandparent
 * fragment, which the code casts to MainScreenFragment. Each result listener is registered before
 * its screen opens and cleared once its result arrives.
 */
package com.cyridex.feature_history.presentation

import android.app.Activity
import android.os.Build
import androidx.core.view.isVisible
import androidx.navigation.fragment.findNavController
import app.decoration.SpacingItemDecoration
import androidx.fragment.app.clearFragmentResult
import androidx.fragment.app.setFragmentResultListener
import haptic.HapticHelper
import app.history.HistoryAdapter
import app.history.HistoryHost
import app.history.HistoryViewAction
import app.history.HistoryViewState
import app.history.MainMenuHost
import app.history.NavigateToChatAction
import app.history.OpenRenameChat
import app.history.ShowDeleteAllDialogAction
import app.history.ShowDeleteDialogAction
import app.history.ShowItemMenuAction
import app.history.ShowRenameDialogAction
import app.mainscreen.NavigateToHistoryChatAction
import app.mainscreen.NavigateToNewChatAction
import androidx.navigation.ActionOnlyNavDirections
import app.util.navigateSafely
import app.scroll.PromptsView
import com.cyridex.feature_history.databinding.FragmentHistoryBinding
import com.cyridex.feature_main_screen.presentation.MainScreenFragment
import com.cyridex.lib_alert_dialog.ChatAlertDialog
import com.cyridex.lib_alert_dialog.ChatAlertDialogBuilder
import com.cyridex.lib_base.presentation.BaseFragment
import openai.chat.gpt.assistantx.R
import by.kirich1409.viewbindingdelegate.viewBinding
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Implements PromptsView so that code outside this fragment can call scrollToTop.
 */
class HistoryFragment : BaseFragment<HistoryViewState, HistoryViewAction>(
    R.layout.fragment_history,
), PromptsView {

    private val binding by viewBinding(FragmentHistoryBinding::bind)
    override val viewModel by viewModel<HistoryViewModel>()

    private val hapticHelper by inject<HapticHelper>()

    /**
     * Lazy so that resources are read only once the fragment is attached. onViewInit adds this
     * same instance and onDestroyView removes it, so both calls refer to one object.
     */
    private val itemDecoration by lazy {
        SpacingItemDecoration(
            resources.getDimensionPixelSize(R.dimen.dimen_spacing_m),
            resources.getDimensionPixelSize(R.dimen.dimen_spacing_xs),
        )
    }

    /**
     * Jumps to the first row without animation.
     */
    override fun scrollToTop() {
        binding.historyRecyclerView.scrollToPosition(0)
    }

    override fun onViewInit() {
        binding.historyRecyclerView.adapter = HistoryAdapter(
            onItemClicked = { chatItem -> viewModel.sendAction(NavigateToChatAction(chatItem.chatId)) },
            onMenuClicked = { chatItem ->
                viewModel.analyticsAdapter.trackEvent("history_chat_action_tap")
                viewModel.sendAction(ShowItemMenuAction(chatItem.chatId))
            },
            onBannerClicked = ::openBanner,
            hapticHelper = hapticHelper,
        )
        binding.historyRecyclerView.addItemDecoration(itemDecoration)
        // A null chatId is how a new chat is requested; onAction routes it to
        // NavigateToNewChatAction.
        binding.newChatButton.setOnClickListener { viewModel.sendAction(NavigateToChatAction(null)) }

        // The toolbar belongs to the grandparent MainScreenFragment. Returning true from the
        // listener marks the menu click as handled.
        mainMenuHost()?.let { host ->
            (host as MainScreenFragment).binding.toolbar.menu.findItem(R.id.deleteAll).setOnMenuItemClickListener {
                viewModel.analyticsAdapter.trackEvent("history_delete_all_tap")
                viewModel.sendAction(ShowDeleteAllDialogAction)
                true
            }
        }
    }

    override fun onAction(action: HistoryViewAction) {
        super.onAction(action)
        when (action) {
            is NavigateToChatAction -> {
                val chatId = action.chatId
                // Null means start a new chat. Any other id opens that chat from history. Both
                // requests go through the host's view model.
                if (chatId == null) {
                    historyHost()?.let { host ->
                        (host as MainScreenFragment).viewModel.sendAction(NavigateToNewChatAction)
                    }
                } else {
                    historyHost()?.let { host ->
                        (host as MainScreenFragment).viewModel.sendAction(NavigateToHistoryChatAction(chatId))
                    }
                }
            }

            is ShowItemMenuAction -> {
                val chatId = action.chatId
                // The listener is registered before navigating so that the menu's result is
                // caught. It keeps this chatId, so a choice applies to the chat whose menu was
                // opened.
                setFragmentResultListener(ITEM_MENU_REQUEST_KEY) { requestKey, bundle ->
                    val result = when {
                        // API 33 and later offer a typed getSerializable. Older versions use the
                        // untyped call with a safe cast, so a value of the wrong type becomes
                        // null.
                        Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU -> {
                            bundle.getSerializable(requestKey, ItemMenuChoice::class.java)
                        }

                        else -> {
                            @Suppress("DEPRECATION")
                            bundle.getSerializable(requestKey) as? ItemMenuChoice
                        }
                    }
                    // A null result, such as a missing or mistyped value, sends nothing to the
                    // view model.
                    if (result != null) {
                        viewModel.onItemMenuChoice(chatId, result)
                    }
                    // The result is cleared after handling so that it is not delivered again
                    // later.
                    clearFragmentResult(ITEM_MENU_REQUEST_KEY)
                }
                findNavController().navigateSafely(ActionOnlyNavDirections(R.id.openItemMenu))
            }

            is ShowDeleteDialogAction -> {
                val context = requireContext()
                val chatId = action.chatId
                val builder = ChatAlertDialogBuilder(context).apply {
                    setTitle(requireContext().getString(R.string.delete_chat_dialog_title))
                    setMessage(R.string.delete_chat_dialog_message)
                    setIcon(R.drawable.ic_trash)
                    setActionTint()
                    // The negative button's callback is empty, so only the positive button reaches
                    // the view model.
                    setPositiveButton(R.string.common_yes) { _, _ -> viewModel.onDeleteConfirmed(chatId) }
                    setNegativeButton(R.string.common_no) { _, _ -> }
                }
                ChatAlertDialog(context, builder.state).show()
            }

            is ShowRenameDialogAction -> {
                // The rename screen reports an Int under the same key as the request. Only
                // Activity.RESULT_OK triggers onChatRenamed, and any other value is ignored.
                setFragmentResultListener(RENAME_CHAT_REQUEST_KEY) { _, bundle ->
                    when (bundle.getInt(RENAME_CHAT_REQUEST_KEY)) {
                        Activity.RESULT_OK -> {
                            viewModel.onChatRenamed()
                        }
                    }
                    clearFragmentResult(RENAME_CHAT_REQUEST_KEY)
                }
                findNavController().navigateSafely(OpenRenameChat(chatId = action.chatId))
            }

            is ShowDeleteAllDialogAction -> {
                val context = requireContext()
                val builder = ChatAlertDialogBuilder(context).apply {
                    setTitle(requireContext().getString(R.string.history_delete_all))
                    setMessage(R.string.history_delete_all_dialog_message)
                    setIcon(R.drawable.ic_trash)
                    setActionTint()
                    setPositiveButton(R.string.common_yes) { _, _ -> viewModel.onDeleteAllConfirmed() }
                    setNegativeButton(R.string.common_no) { _, _ -> }
                }
                ChatAlertDialog(context, builder.state).show()
            }
        }
    }

    /**
     * Runs for each emitted state. The adapter is read back from the RecyclerView, so it depends
     * on onViewInit having installed it.
     */
    override fun render(state: HistoryViewState) {
        super.render(state)
        with(binding.historyRecyclerView.adapter as HistoryAdapter) {
            // Once the list is applied: spacing is recomputed, and a pending scroll-to-top request
            // is taken (read and cleared together, so it scrolls once).
            submitList(state.visibleItems) {
                val recyclerView = binding.historyRecyclerView
                // Posted so that spacing is recomputed after the new list has been laid out.
                recyclerView.post { recyclerView.invalidateItemDecorations() }
                val pending = state.scrollTop.pending
                state.scrollTop.pending = null
                if (pending == true) {
                    recyclerView.post { recyclerView.scrollToPosition(0) }
                }
            }
        }

        // The empty view follows the state's own flag rather than checking the list size here.
        binding.emptyResultView.isVisible = state.emptyResultVisible

        // The delete-all item shows only while there are items to delete.
        mainMenuHost()?.let { host ->
            (host as MainScreenFragment).binding.toolbar.menu.findItem(R.id.deleteAll).isVisible = state.hasItems
        }
    }

    /**
     * Detaches the adapter and removes the decoration so a recreated view starts clean. It also
     * hides the delete-all item so it does not stay in the shared toolbar after this view is gone.
     */
    override fun onDestroyView() {
        binding.historyRecyclerView.adapter = null
        binding.historyRecyclerView.removeItemDecoration(itemDecoration)
        mainMenuHost()?.let { host ->
            (host as MainScreenFragment).binding.toolbar.menu.findItem(R.id.deleteAll).isVisible = false
        }
        // The base class is called last, after the binding has been used for cleanup.
        super.onDestroyView()
    }

    private fun openBanner() {
        historyHost()?.let { host ->
            (host as MainScreenFragment).onPremiumBannerClicked()
        }
    }

    /**
     * Both hosts are looked up two fragment levels up. If the grandparent is missing or is not
     * that type, the result is null and the callers skip their work.
     */
    private fun historyHost(): HistoryHost? {
        return parentFragment?.parentFragment as? HistoryHost
    }

    private fun mainMenuHost(): MainMenuHost? {
        return parentFragment?.parentFragment as? MainMenuHost
    }

    companion object {
        /**
         * Each request key is also the bundle key from which its result is read.
         */
        private const val ITEM_MENU_REQUEST_KEY = "ITEM_MENU_REQUEST_KEY"
        private const val RENAME_CHAT_REQUEST_KEY = "RENAME_CHAT_REQUEST_KEY"
    }
}
