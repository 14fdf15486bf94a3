/*
 * Hosts the main screen's toolbar and bottom tab bar and turns the view model's navigation actions
 * into moves on the navigation graph. For a flow that returns data, onAction first registers a
 * fragment-result listener under a request key and then navigates. The opened destination posts a
 * Bundle under that key, and the listener reads it, calls back into the view model and clears the
 * result. render mirrors the free-messages badge and the title from the view state. onStart binds
 * the bottom bar to the nested dashboard container's nav controller and forwards tab clicks and
 * reselections to the view model.
 */
package com.cyridex.feature_main_screen.presentation

import android.app.Activity
import android.os.Build
import android.os.Bundle
import android.view.Gravity
import android.view.MenuItem
import android.widget.FrameLayout
import androidx.fragment.app.clearFragmentResult
import androidx.fragment.app.setFragmentResultListener
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import androidx.navigation.findNavController
import androidx.navigation.fragment.findNavController
import androidx.navigation.ui.setupWithNavController
import by.kirich1409.viewbindingdelegate.viewBinding
import com.cyridex.feature_free_messages.presentation.view.FreeMessagesView
import com.cyridex.feature_html_webview.analytics.Placement
import com.cyridex.feature_html_webview.presentation.model.HtmlType
import com.cyridex.feature_main_screen.databinding.FragmentMainScreenBinding
import com.cyridex.feature_rate_dialog.presentation.launchRateFlow
import com.cyridex.feature_whats_new.domain.WhatsNewItem
import com.cyridex.lib_base.presentation.BaseFragment
import com.google.android.material.bottomnavigation.BottomNavigationItemView
import com.google.android.material.bottomnavigation.BottomNavigationMenuView
import dashboard.DashboardHost
import app.navigation2.OpenFileChatCommand
import app.navigation2.OpenHistoryChatCommand
import app.navigation2.OpenHtmlWebViewCommand
import app.navigation2.OpenImageSourceCommand
import app.navigation2.OpenPromptChatCommand
import app.navigation2.OpenQueryChatCommand
import haptic.HapticHelper
import app.history.HistoryHost
import app.history.MainMenuHost
import app.mainscreen.BottomNavigationItemView as AnimatedTabView
import app.mainscreen.DocMasterClickedAction
import app.mainscreen.MainScreenViewState
import app.mainscreen.NavigateAction
import app.mainscreen.NavigateToFileChatAction
import mainscreen.NavigateToFreeMessagesTutorialAction
import app.mainscreen.NavigateToGetSummaryByPhotoAction
import app.mainscreen.NavigateToHistoryChatAction
import app.mainscreen.NavigateToNewChatAction
import app.mainscreen.NavigateToPromptChatAction
import mainscreen.NavigateToPromptsAction
import app.mainscreen.NavigateToQueryChatAction
import mainscreen.NavigateToSettingsAction
import mainscreen.NavigateToTextRecognitionAction
import app.mainscreen.ProImageSettingsClickedAction
import app.mainscreen.ShowPlatformRateDialogAction
import app.mainscreen.ShowWhatsNewAction
import app.mainscreen.WebSearchClickedAction
import app.mainscreen.YoutubeSummaryClickedAction
import app.util.navigateSafely
import kotlin.LazyThreadSafetyMode
import openai.chat.gpt.assistantx.R
import org.koin.android.ext.android.get
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.prompts.MainScreenHost
import promptsselection.OpenPromptsListCommand
import ratedialog.RateDialogRequester

/**
 * Implements the host interfaces that its child screens reach. Apart from the overrides, its only
 * public entry point is onPremiumBannerClicked.
 */
class MainScreenFragment :
    BaseFragment<MainScreenViewState, NavigateAction>(R.layout.fragment_main_screen),
    DashboardHost,
    MainScreenHost,
    HistoryHost,
    MainMenuHost {
    /**
     * Created from the fragment's inflated layout with FragmentMainScreenBinding::bind, so it is
     * usable only while the view exists, from onViewInit, render or onStart.
     */
    val binding by viewBinding(FragmentMainScreenBinding::bind)

    override val viewModel: MainScreenViewModel by viewModel()

    /**
     * Resolved from Koin on first use, so the requester is looked up only when a
     * ShowPlatformRateDialogAction arrives.
     */
    private val rateDialogManager by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { get<RateDialogRequester>() }

    private val userPreferences by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { get<HapticHelper>() }

    /**
     * Wires the toolbar menu once per view. The free-messages item forwards clicks only when its
     * action view is a FreeMessagesView, and the safe cast skips any other view type.
     */
    override fun onViewInit() {
        binding.toolbar.menu.run {
            findItem(R.id.settings).setOnMenuItemClickListener(SettingsMenuClickListener())
            val item = findItem(R.id.freeMessages)
            val actionView = item.actionView

            (actionView as? FreeMessagesView)?.run {
                setOnClickListener { viewModel.onMessagesBadgeClicked() }
            }
        }

        // Puts an animated tab view into every bottom navigation item
        (binding.bottomNavigationView.getChildAt(0) as BottomNavigationMenuView).let {
            // Pairs the bottom menu's child at position index with the Screen entry at the same
            // index, so the menu's item order must match Screen.entries. The hard casts need the
            // menu view to be child 0 and each item to be a BottomNavigationItemView.
            Screen.entries.forEachIndexed { index, screen ->
                (it.getChildAt(index) as BottomNavigationItemView).apply {
                    this.addView(
                        AnimatedTabView(requireContext()).apply {
                            setText(screen.title)
                            setAnimationJson(screen.animationJson)
                            layoutParams =
                                FrameLayout.LayoutParams(
                                    FrameLayout.LayoutParams.WRAP_CONTENT,
                                    FrameLayout.LayoutParams.WRAP_CONTENT,
                                ).apply { gravity = Gravity.CENTER }
                            // Only the tab at index 0 starts in the selected state.
                            setSelectedQuiet(index == 0)
                        },
                    )
                }
            }
        }
    }

    /**
     * The base class sees every action first. Actions that need a result use the
     * listen-then-navigate order, so the listener already exists when the destination posts its
     * result.
     */
    override fun onAction(action: NavigateAction) {
        super.onAction(action)

        when (action) {
            is NavigateToSubscriptionAction -> {
                val requestKey = "SUBSCRIPTION_REQUEST_KEY"
                // Registering again under the same key replaces the earlier listener, so only the
                // latest subscription action's onSuccess can fire.
                setFragmentResultListener(requestKey) { _, result ->
                    val purchaseSuccessful = result.getInt(requestKey) == Activity.RESULT_OK
                    if (purchaseSuccessful) {
                        action.onSuccess()
                    }

                    // Clears the stored result so that it is not delivered again to a later
                    // listener for this key.
                    clearFragmentResult(requestKey)
                }
                navigate(
                    OpenHtmlWebViewCommand(
                        action.htmlType,
                        action.placement,
                    ),
                )
            }

            is NavigateToHistoryChatAction -> navigate(OpenHistoryChatCommand(action.chatId, false))
            is NavigateToNewChatAction -> navigate(ActionOnlyNavDirections(R.id.openChat))
            is NavigateToSettingsAction -> {
                // Settings and What's New both return a WhatsNewItem, and handleWhatsNewItem
                // routes it, so a feature picked on either screen leads to the same view model
                // call.
                setFragmentResultListener("SETTINGS_REQUEST_KEY") { _, result ->
                    val item = result.getWhatsNewItem("SETTINGS_REQUEST_KEY")
                    if (item != null) {
                        handleWhatsNewItem(item)
                    }
                    clearFragmentResult("SETTINGS_REQUEST_KEY")
                }
                navigate(ActionOnlyNavDirections(R.id.openSettingsFeature))
            }
            is NavigateToPromptsAction ->
                navigate(
                    OpenPromptsListCommand(
                        isModelSwitchVisible = true,
                    ),
                )
            is NavigateToPromptChatAction ->
                navigate(
                    OpenPromptChatCommand(
                        action.prompt,
                        action.isModelSwitchVisible,
                    ),
                )
            is ShowWhatsNewAction -> {
                setFragmentResultListener("WHATS_NEW_REQUEST_KEY") { _, result ->
                    val item = result.getWhatsNewItem("WHATS_NEW_REQUEST_KEY")
                    if (item != null) {
                        handleWhatsNewItem(item)
                    }
                    clearFragmentResult("WHATS_NEW_REQUEST_KEY")
                }
                navigate(ActionOnlyNavDirections(R.id.openWhatsNewBottomSheet))
            }
            is NavigateToQueryChatAction -> navigate(
                OpenQueryChatCommand(action.query, action.sendText, action.isModelSwitchVisible)
            )
            is NavigateToFileChatAction -> navigate(OpenFileChatCommand(action.textId, false))
            is NavigateToTextRecognitionAction -> {
                val requestKey = "TEXT_RECOGNITION_REQUEST_KEY"
                // This key is shared with NavigateToGetSummaryByPhotoAction. Because the newer
                // registration replaces the older one, recognized text goes to whichever of the
                // two actions ran last.
                setFragmentResultListener(requestKey) { _, result ->
                    result.getString(requestKey)?.let { resultText ->
                        viewModel.sendAction(
                            NavigateToQueryChatAction(
                                query = resultText,
                                sendText = false,
                                isModelSwitchVisible = true,
                            ),
                        )
                    }
                    clearFragmentResult(requestKey)
                }
                // The source tag passed to the image source screen separates this flow from the
                // summary flow.
                navigate(OpenImageSourceCommand("message_field"))
            }

            is NavigateToGetSummaryByPhotoAction -> {
                val requestKey = "TEXT_RECOGNITION_REQUEST_KEY"
                setFragmentResultListener(requestKey) { _, result ->
                    result.getString(requestKey)?.let { resultText ->
                        viewModel.onGetSummaryByPhotoTextRecognized(action.covering, resultText)
                    }
                    clearFragmentResult(requestKey)
                }
                navigate(OpenImageSourceCommand("summary_prompt"))
            }

            is WebSearchClickedAction -> {
                navigate(
                    OpenPromptsListCommand(
                        webSearch = true,
                    ),
                )
            }

            is NavigateToFreeMessagesTutorialAction -> {
                val key = "FREE_MESSAGES_TUTORIAL_REQUEST_KEY"

                setFragmentResultListener(key) { _, bundle ->
                    val isPositive = bundle.getBoolean("FREE_MESSAGES_TUTORIAL_IS_POSITIVE_KEY")
                    if (isPositive) {
                        // Routed through the view model, so the subscription action comes back
                        // into onAction and registers its own SUBSCRIPTION_REQUEST_KEY listener
                        // before the web view opens.
                        viewModel.sendAction(
                            NavigateToSubscriptionAction(
                                htmlType = HtmlType.CREATION_LIMITS,
                                placement = Placement.BADGE,
                            ),
                        )
                    }
                    clearFragmentResult(key)
                }

                navigate(ActionOnlyNavDirections(R.id.openFreeMessagesTutorialBottomSheet))
            }

            is ShowPlatformRateDialogAction -> {
                // Needs the host Activity, so it is called only while the fragment is attached.
                rateDialogManager.launchRateFlow(action.result, requireActivity())
            }

            is DocMasterClickedAction -> {
                val key = "UPLOAD_DOC_REQUEST_KEY"
                // A null string under the key is ignored, and the result is still cleared.
                setFragmentResultListener(key) { _, result ->
                    result.getString(key)?.let { resultText ->
                        viewModel.onDocUploaded(resultText)
                    }
                    clearFragmentResult(key)
                }
                navigate(ActionOnlyNavDirections(R.id.openDocMasterFeature))
            }

            is YoutubeSummaryClickedAction -> {
                val key = "UPLOAD_YOUTUBE_REQUEST_KEY"
                setFragmentResultListener(key) { _, result ->
                    result.getString(key)?.let { resultText ->
                        viewModel.onYoutubeUploaded(resultText)
                    }
                    clearFragmentResult(key)
                }
                navigate(ActionOnlyNavDirections(R.id.openYoutubeSummaryFeature))
            }

            is ProImageSettingsClickedAction -> {
                // Opens the same prompts list as NavigateToPromptsAction, but also passes
                // imageGeneration.
                navigate(
                    OpenPromptsListCommand(
                        isModelSwitchVisible = true,
                        imageGeneration = true,
                    ),
                )
            }

            else -> Unit
        }
    }

    /**
     * Runs after the base render. It sets the free-messages item's visibility and count and the
     * toolbar title from the same view state.
     */
    override fun render(viewState: MainScreenViewState) {
        super.render(viewState)

        with(binding.toolbar.menu.findItem(R.id.freeMessages)) {
            isVisible = viewState.isFreeMessagesBadgeVisible

            val freeMessages = viewState.numberFreeMessages
            (actionView as? FreeMessagesView)?.updateCount(
                freeMessages.count,
                freeMessages.isBadgeVisible,
            )
        }

        binding.toolbar.setTitle(viewState.currentScreenCode)
    }

    override fun onStart() {
        super.onStart()

        // Reports every start to the view model before the tab bar is rebound.
        viewModel.onScreenStarted()

        val bottomNavigationView = binding.bottomNavigationView
        // The bottom bar drives the nested dashboard container's controller, not the controller
        // that navigate() uses.
        val navController = binding.dashboardFragmentContainer.findNavController()
        bottomNavigationView.setupWithNavController(navController)
        // A tap on the selected tab does not navigate; it only tells the view model which item id
        // was tapped again.
        bottomNavigationView.setOnItemReselectedListener { viewModel.onMenuItemReselected(it.itemId) }

        // Returning false lets the navigation view still select the item
        bottomNavigationView.menu
            .findItem(R.id.feature_dashboard_navigation_graph)
            .setOnMenuItemClickListener {
                // Each of the three tab items reports its own graph id to the view model before
                // the bar switches destination.
                viewModel.onMenuItemClicked(R.id.feature_dashboard_navigation_graph)
                false
            }

        bottomNavigationView.menu
            .findItem(R.id.feature_prompts_selection_navigation_graph)
            .setOnMenuItemClickListener {
                viewModel.onMenuItemClicked(R.id.feature_prompts_selection_navigation_graph)
                false
            }

        bottomNavigationView.menu
            .findItem(R.id.feature_history_navigation_graph)
            .setOnMenuItemClickListener {
                viewModel.onMenuItemClicked(R.id.feature_history_navigation_graph)
                false
            }
    }

    /**
     * Only forwards to the view model, which then decides whether to emit an action.
     */
    fun onPremiumBannerClicked() {
        viewModel.onPremiumBannerClicked()
    }

    /**
     * Every destination opened from onAction goes through the fragment's own nav controller, by
     * way of navigateSafely.
     */
    private fun navigate(directions: NavDirections) {
        findNavController().navigateSafely(directions)
    }

    /**
     * API 33 and newer use the typed getSerializable. Older versions use the untyped call with a
     * safe cast, so a value of another type becomes null there, and on both paths a missing key
     * gives null.
     */
    private fun Bundle.getWhatsNewItem(key: String): WhatsNewItem? =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            getSerializable(key, WhatsNewItem::class.java)
        } else {
            @Suppress("DEPRECATION")
            getSerializable(key) as? WhatsNewItem
        }

    private inner class SettingsMenuClickListener : MenuItem.OnMenuItemClickListener {
        override fun onMenuItemClick(item: MenuItem): Boolean {
            // Returns true to mark the click as handled.
            viewModel.onSettingsClicked()
            return true
        }
    }

    /**
     * Maps each What's New choice to the matching view model entry point, which then emits the
     * navigation action for that feature.
     */
    private fun handleWhatsNewItem(whatsNewItem: WhatsNewItem) {
        when (whatsNewItem) {
            WhatsNewItem.DOC_MASTER -> viewModel.onDocMasterClicked()
            WhatsNewItem.IMAGE_GENERATION_TRY -> viewModel.onImageGenerationTryClicked()
            WhatsNewItem.IMAGE_GENERATION_SETTINGS -> viewModel.onProImageSettingsClicked()
            WhatsNewItem.WEB_SEARCH -> viewModel.onWebSearchClicked()
            WhatsNewItem.YOUTUBE -> viewModel.onYoutubeSummaryClicked()
        }
    }
}
