/*
 * Holds the main screen's state and navigation. Each user event or lifecycle event builds a task
 * object bound to this view model and runs it in viewModelScope on dispatcherIo. State changes go
 * through updateState with a reducer, and navigation is sent as an action through sendAction. The
 * task objects reach back into the view model's internal dependencies and
 * runSubscriptionDependentTask.
 */
package com.cyridex.feature_main_screen.presentation

import androidx.lifecycle.viewModelScope
import app.analytics3.EventTracker
import app.base.collectors.ViewState
import app.mainscreen.MainScreenViewState
import app.mainscreen.NavigateAction
import com.cyridex.lib_prompts.model.Prompt
import mainscreen.NavigateToFreeMessagesTutorialAction
import mainscreen.NavigateToSettingsAction
import com.cyridex.feature_html_webview.analytics.Placement
import com.cyridex.feature_html_webview.presentation.model.HtmlType
import com.cyridex.lib_base.presentation.BaseViewModel
import kotlinx.coroutines.launch
import mainscreen.MainScreenState as SaveMainScreenReachedUseCase
import ratedialog.RateDialogChecker as CheckPlatformRateDialogRequiredUseCase
import prompts.GetPromptQueryUseCase
import specialoffer.CheckSpecialOfferUseCase
import kotlinx.coroutines.CoroutineDispatcher
import billing.FreeMessagesInteractor
import app.lifecycle.CheckHasSubscriptionUseCase
import imagegeneration.GetImageGenerationTryPromptUseCase
import usecase.CheckWhatsNewRequiredUseCase
import freemessages.GetFreeMessagesBadgeVariantUseCase
import ui.freemessages.tutorial.FreeMessagesInfo
import events.AnalyticsEvent

class MainScreenViewModel(
    internal val analyticsAdapter: EventTracker,
    internal val saveMainScreenReachedUseCase: SaveMainScreenReachedUseCase,
    internal val checkPlatformRateDialogRequiredUseCase: CheckPlatformRateDialogRequiredUseCase,
    internal val getPromptQueryUseCase: GetPromptQueryUseCase,
    internal val checkSpecialOfferUseCase: CheckSpecialOfferUseCase,
    internal val dispatcherIo: CoroutineDispatcher,
    internal val freeMessagesInteractor: FreeMessagesInteractor,
    internal val checkHasSubscriptionUseCase: CheckHasSubscriptionUseCase,
    internal val getImageGenerationTryPromptUseCase: GetImageGenerationTryPromptUseCase,
    internal val checkWhatsNewRequiredUseCase: CheckWhatsNewRequiredUseCase,
    internal val getFreeMessagesBadgeVariantUseCase: GetFreeMessagesBadgeVariantUseCase,
) : BaseViewModel() {

    /**
     * The rate dialog check starts as soon as the view model is created, before and independently
     * of any screen callback.
     */
    init {
        viewModelScope.launch(dispatcherIo) { initialize() }
    }

    override fun initialState(): ViewState {
        return MainScreenViewState(Screen.HOME, false, false, FreeMessagesInfo(0, false))
    }

    override fun onScreenCreated() {
        // The two tasks are launched separately, so they run concurrently and neither waits for
        // the other to finish or suspend.
        viewModelScope.launch(dispatcherIo) { loadScreenData() }

        viewModelScope.launch(dispatcherIo) { collectScreenCreated() }
    }

    fun onBottomNavClick(destination: Screen) {
        analyticsAdapter.logEvent("tab_tap",
            "tab" to destination.analyticsName
            )
        // The cast assumes the current state is a MainScreenViewState. Any other ViewState throws
        // ClassCastException here.
        updateState { BottomNavClickReducer(destination)(this as MainScreenViewState) }
    }

    fun onDocMasterClicked() {
        viewModelScope.launch(dispatcherIo) { docMasterClicked() }
    }

    fun onMessagesBadgeClicked() {
        analyticsAdapter.analytics.trackEvent(AnalyticsEvent("messages_badge_tap"))

        // Badge variant 1 leads to the messages screen while free messages are left
        if (getFreeMessagesBadgeVariantUseCase() == 1 &&
            freeMessagesInteractor.freeMessagesCount.value > 0
        ) {
            navigate(NavigateToFreeMessagesTutorialAction)
        } else {
            // Any other badge variant, or zero free messages left, opens the creation-limits
            // paywall with the badge placement.
            navigate(NavigateToSubscriptionAction(HtmlType.CREATION_LIMITS, Placement.BADGE))
        }
    }

    fun onProImageSettingsClicked() {
        viewModelScope.launch(dispatcherIo) { proImageSettingsClicked() }
    }

    fun onWebSearchClicked() {
        viewModelScope.launch(dispatcherIo) { webSearchClicked() }
    }

    fun onYoutubeSummaryClicked() {
        viewModelScope.launch(dispatcherIo) { youtubeSummaryClicked() }
    }

    internal suspend fun runSubscriptionDependentTask(
        htmlType: HtmlType,
        placement: Placement,
        action: () -> Unit,
    ) {
        // A subscriber gets the action run at once, on the calling coroutine. Otherwise the action
        // is not run here. It is handed to the subscription navigation action as its onSuccess.
        if (checkHasSubscriptionUseCase()) {
            action()
        } else {
            navigate(NavigateToSubscriptionAction(htmlType, placement, action))
        }
    }

    /**
     * Each helper builds a fresh task on every call, so the tasks keep no state between
     * invocations.
     */
    private suspend fun initialize() = InitRateDialogCheck(this)()

    private suspend fun loadScreenData() = ScreenCreatedTask(this)()

    private suspend fun collectScreenCreated() = ScreenCreatedFreeMessagesTask(this)()

    private suspend fun docMasterClicked() = DocMasterClickedTask(this)()

    private suspend fun proImageSettingsClicked() = ProImageSettingsClickedTask(this)()

    private suspend fun webSearchClicked() = WebSearchClickedTask(this)()

    private suspend fun youtubeSummaryClicked() = YoutubeSummaryClickedTask(this)()

    private fun navigate(action: NavigateAction) = sendAction(action)

    /**
     * Same scope and dispatcher as the explicit launches above. The task's failure propagates as
     * in any viewModelScope launch.
     */
    private fun launchIo(task: suspend () -> Unit) {
        viewModelScope.launch(dispatcherIo) { task() }
    }

    fun onScreenStarted() = launchIo(ScreenStartedTask(this))

    /** A tap on a bottom navigation item, also on the selected one. */
    fun onMenuItemClicked(itemId: Int) {
        // An id with no matching Screen gives null. The tap is then dropped, and no analytics
        // event is logged.
        Screen.byMenuItemId(itemId)?.let(::onBottomNavClick)
    }

    /**
     * A reselection counts as a full click, so it logs tab_tap again and reruns the bottom
     * navigation reducer.
     */
    fun onMenuItemReselected(itemId: Int) = onMenuItemClicked(itemId)

    /**
     * This paywall is given no onSuccess, so it uses the default no-op callback.
     */
    fun onPremiumBannerClicked() = navigate(NavigateToSubscriptionAction(HtmlType.PREMIUM_BANNER, Placement.PREMIUM_BANNER))

    fun onSettingsClicked() = navigate(NavigateToSettingsAction)

    fun onImageGenerationTryClicked() = launchIo(ImageGenerationTryTask(this))

    fun onDocUploaded(fileName: String) = launchIo(DocUploadedTask(this, fileName))

    fun onYoutubeUploaded(url: String) = launchIo(YoutubeUploadedTask(this, url))

    fun onGetSummaryByPhotoTextRecognized(prompt: Prompt, text: String) =
        launchIo(SummaryByPhotoTextRecognizedTask(this, prompt, text))
}
