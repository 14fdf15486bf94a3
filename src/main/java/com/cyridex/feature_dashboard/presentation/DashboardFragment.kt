/*
 * Hosts the dashboard screen: a prompt list, a chat input with voice and scan buttons, and a
 * free-messages badge. Input and list taps become actions sent to DashboardViewModel. The view
 * model sends actions back through onAction, which forwards navigation to the MainScreenFragment
 * two levels up the fragment tree. render draws each new state and consumes its one-shot scroll
 * flag.
 */
package com.cyridex.feature_dashboard.presentation

import android.Manifest
import android.content.pm.PackageManager
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.lifecycle.viewModelScope
import by.kirich1409.viewbindingdelegate.viewBinding
import com.cyridex.feature_dashboard.databinding.FragmentDashboardBinding
import com.cyridex.feature_main_screen.presentation.MainScreenFragment
import com.cyridex.lib_base.presentation.BaseFragment
import com.cyridex.lib_haptic.helper.impl.ChatHapticHelperImpl
import com.cyridex.lib_prompts.model.CustomAction
import app.dashboard.DashboardAction
import app.dashboard.DashboardAdapter
import dashboard.DashboardHost
import app.dashboard.DashboardViewState
import app.dashboard.GetSummaryByPhotoAction
import app.dashboard.NavigateToPromptChatAction
import app.dashboard.NavigateToQueryChatAction
import app.dashboard.OpenPremiumFeatureAction
import dashboard.ResetInputAction
import dashboard.ScanAction
import app.dashboard.ScrollToTopRunnable
import haptic.HapticHelper
import kotlinx.coroutines.launch
import mainscreen.InputActivatedAction
import mainscreen.NavigateToTextRecognitionAction
import app.mainscreen.NavigateToPromptChatAction as OpenPromptChatAction
import app.mainscreen.NavigateToQueryChatAction as OpenQueryChatAction
import app.mainscreen.NavigateToGetSummaryByPhotoAction
import openai.chat.gpt.assistantx.R
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import scroll.PromptsView

/**
 * Uses the view model's state and actions through BaseFragment, and implements PromptsView so an
 * outside caller can reset the list scroll.
 */
class DashboardFragment :
    BaseFragment<DashboardViewState, DashboardAction>(R.layout.fragment_dashboard),
    PromptsView {
    private val binding: FragmentDashboardBinding by viewBinding(FragmentDashboardBinding::bind)

    override val viewModel: DashboardViewModel by viewModel()

    private val hapticHelper: HapticHelper by inject()

    /**
     * Registered in a property initializer so registration happens before the fragment is created,
     * as the Activity Result API requires. The result callback is empty, so after the user grants
     * the permission they must tap the voice button again.
     */
    private val requestPermissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) {}

    /**
     * Jumps straight to the first row with no smooth scrolling.
     */
    override fun scrollToTop() {
        binding.dashboardRecyclerView.scrollToPosition(0)
    }

    override fun onViewInit() {
        // Binds the voice input manager to the view lifecycle, so it follows view creation and
        // destruction rather than the fragment's lifetime.
        viewLifecycleOwner.lifecycle.addObserver(viewModel.voiceInputManager)

        // Only activation (true) is forwarded; deactivation sends nothing. If the host is missing,
        // the safe calls make this a no-op.
        binding.dashboardInput.onActivatedListener = {
            if (it) (findHost() as MainScreenFragment?)?.viewModel?.sendAction(InputActivatedAction)
        }

        // Every input callback casts hapticHelper to ChatHapticHelperImpl, so it depends on Koin
        // providing that implementation; any other binding throws at the first tap.
        binding.dashboardInput.onSendClicked = { text ->
            (hapticHelper as ChatHapticHelperImpl).performFeedback(binding.dashboardInput)
            viewModel.sendAction(NavigateToQueryChatAction(text, false))
        }

        binding.dashboardInput.onScanClicked = {
            (hapticHelper as ChatHapticHelperImpl).performFeedback(binding.dashboardInput)
            viewModel.sendAction(ScanAction)
        }

        binding.dashboardInput.onClearClicked = {
            (hapticHelper as ChatHapticHelperImpl).performFeedback(binding.dashboardInput)
            viewModel.analyticsAdapter.track("clear_message")
        }

        binding.dashboardInput.onVoiceInputStarted = {
            (hapticHelper as ChatHapticHelperImpl).performFeedback(binding.dashboardInput)
            if (ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.RECORD_AUDIO) == PackageManager.PERMISSION_GRANTED) {
                binding.dashboardInput.hint = getString(R.string.chat_voice_input_prompt)
                viewModel.voiceInputManager.startVoiceInput()
            } else {
                requestPermissionLauncher.launch(Manifest.permission.RECORD_AUDIO)
            }
        }

        // Restores the normal hint that was swapped in when recording started.
        binding.dashboardInput.onVoiceInputStopped = {
            (hapticHelper as ChatHapticHelperImpl).performFeedback(binding.dashboardInput)
            binding.dashboardInput.hint = getString(R.string.chat_input_hint)
            viewModel.onVoiceStopped()
        }

        // Setting the adapter here is also what render checks to decide whether initialisation has
        // run.
        binding.dashboardRecyclerView.adapter =
            DashboardAdapter(
                onItemClicked = {
                    viewModel.analyticsAdapter.track(
                        "actionable_prompt_tap",
                        "prompt_title" to it.prompt.analyticsName,
                    )
                    viewModel.sendAction(NavigateToPromptChatAction(it.prompt))
                },
                onSuggestionItemClick = { coverPrompt ->
                    viewModel.analyticsAdapter.track(
                        "get_help_prompts_tap",
                        "prompt_title_suggest_test" to coverPrompt.prompt.analyticsName,
                    )
                    val prompt = coverPrompt.prompt
                    viewModel.analyticsAdapter.track(
                        "task_prompt_tap",
                        "prompt_title" to prompt.analyticsName,
                    )
                    when (prompt.id) {
                        // Matches on the prompt id: the three custom actions get special routes,
                        // and any other id opens a normal prompt chat, the same as a plain item
                        // tap.
                        CustomAction.MAKE_SUMMARY_BY_PHOTO.promptId -> {
                            viewModel.sendAction(GetSummaryByPhotoAction(prompt))
                        }

                        CustomAction.ANSWER_VISUALIZATION.promptId -> {
                            // Launched in the view model's scope on its IO dispatcher, so the
                            // block keeps running if the view is destroyed and is cancelled only
                            // with the view model.
                            viewModel.viewModelScope.launch(viewModel.dispatcherIo) {
                                SuggestedItemClickBlock(viewModel, coverPrompt)(this)
                            }
                        }
                        CustomAction.IMAGE_GENERATION.promptId -> {
                            viewModel.sendAction(NavigateToQueryChatAction(prompt.text, true))
                        }
                        else -> {
                            viewModel.sendAction(NavigateToPromptChatAction(prompt))
                        }
                    }
                },
                onPremiumItemClick = {
                    viewModel.analyticsAdapter.track(
                        "premium_feature_tap",
                        "feature" to it.analyticsName,
                    )
                    viewModel.sendAction(OpenPremiumFeatureAction(it))
                },
                onBannerClicked = { (findHost() as MainScreenFragment?)?.onPremiumBannerClicked() },
                hapticHelper = hapticHelper,
            )
        // The badge forwards to the main screen's view model without any local analytics or
        // haptics.
        binding.freeMessagesView.onPremiumClicked = {
            (findHost() as MainScreenFragment?)?.viewModel?.onMessagesBadgeClicked()
        }
    }

    /**
     * Each navigation action is re-wrapped as the matching main-screen action, so the main screen
     * owns navigation. When findHost returns null, every branch does nothing.
     */
    override fun onAction(action: DashboardAction) {
        when (action) {
            is NavigateToQueryChatAction -> (findHost() as MainScreenFragment?)?.viewModel?.sendAction(
                OpenQueryChatAction(action.query, false, action.isModelSwitchVisible),
            )
            is NavigateToPromptChatAction -> (findHost() as MainScreenFragment?)?.viewModel?.sendAction(
                OpenPromptChatAction(action.prompt, false),
            )
            is GetSummaryByPhotoAction -> (findHost() as MainScreenFragment?)?.viewModel?.sendAction(
                NavigateToGetSummaryByPhotoAction(action.covering),
            )
            is ScanAction -> (findHost() as MainScreenFragment?)?.viewModel?.sendAction(NavigateToTextRecognitionAction)
            is ResetInputAction -> {
                // Undoes the voice-input state the same way the stop callback does, and also
                // resets the send icon.
                binding.dashboardInput.hint = getString(R.string.chat_input_hint)
                binding.dashboardInput.resetSendIcon()
                viewModel.onVoiceStopped()
            }
            is OpenPremiumFeatureAction -> {
                // Dispatches on the ordinal of the premium feature type
                when (action.premiumListItem.type.ordinal) {
                    0 -> (findHost() as MainScreenFragment?)?.viewModel?.onImageGenerationTryClicked()
                    1 -> (findHost() as MainScreenFragment?)?.viewModel?.onWebSearchClicked()
                    // Ordinals 2 and 3, and any ordinal not listed here, match no branch and are
                    // ignored.
                    4 -> (findHost() as MainScreenFragment?)?.viewModel?.onDocMasterClicked()
                    5 -> (findHost() as MainScreenFragment?)?.viewModel?.sendAction(NavigateToTextRecognitionAction)
                }
            }
            else -> Unit
        }
    }

    override fun render(state: DashboardViewState) {
        // If render arrives before the adapter is set, initialisation runs first so the
        // DashboardAdapter cast below cannot fail. Once the adapter exists, this check is skipped.
        if (binding.dashboardRecyclerView.adapter == null) {
            onViewInit()
        }

        (binding.dashboardRecyclerView.adapter as DashboardAdapter).submitList(state.visibleItems)

        // One-shot event: read it and mark it as consumed
        val scrollTop = state.scrollTop.content
        // Clearing the content on the shared state object stops a later render of that same state
        // from scrolling again.
        state.scrollTop.content = null
        if (scrollTop == true) {
            // Posted rather than run directly, so the scroll happens after this render returns
            // instead of in the middle of list submission.
            binding.dashboardRecyclerView.post(ScrollToTopRunnable(0, binding.dashboardRecyclerView))
        }

        // A null voiceInput leaves whatever the user typed untouched.
        state.voiceInput?.let { binding.dashboardInput.text = it }

        // The badge is hidden or shown, but the count is updated either way.
        binding.freeMessagesView.isVisible = state.isFreeMessagesBadge2Visible
        binding.freeMessagesView.setCount(state.freeMessagesCount)
    }

    override fun onDestroy() {
        // Unregisters the permission launcher before the superclass tears the fragment down.
        requestPermissionLauncher.unregister()
        super.onDestroy()
    }

    /**
     * Looks at the grandparent fragment, not the direct parent. Callers then cast the result to
     * MainScreenFragment?. That cast yields null when there is no host, but throws if the host is
     * a DashboardHost of another type.
     */
    private fun findHost() = parentFragment?.parentFragment as? DashboardHost
}
