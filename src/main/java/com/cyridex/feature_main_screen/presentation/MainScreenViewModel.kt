package com.cyridex.feature_main_screen.presentation

import androidx.lifecycle.viewModelScope
import app.analytics3.EventTracker
import app.base.collectors.ViewState
import app.mainscreen.MainScreenViewState
import mainscreen.NavigateToMessages
import com.cyridex.feature_html_webview.analytics.Placement
import com.cyridex.feature_html_webview.presentation.model.HtmlType
import com.cyridex.lib_base.presentation.BaseViewModel
import kotlinx.coroutines.launch
import mainscreenreached.SaveMainScreenReachedUseCase
import ratedialog.CheckPlatformRateDialogRequiredUseCase
import prompt.GetPromptQueryUseCase
import specialoffer.CheckSpecialOfferUseCase
import kotlinx.coroutines.CoroutineDispatcher
import freemessages.FreeMessagesInteractor
import app.lifecycle.CheckHasSubscriptionUseCase
import imagegeneration.GetImageGenerationTryPromptUseCase
import whatsnew.CheckWhatsNewRequiredUseCase
import freemessagesbadge.GetFreeMessagesBadgeVariantUseCase
import ui.freemessages.tutorial.FreeMessagesInfo
import events.AnalyticsEvent

class MainScreenViewModel(
    private val analyticsAdapter: EventTracker,
    private val saveMainScreenReachedUseCase: SaveMainScreenReachedUseCase,
    private val checkPlatformRateDialogRequiredUseCase: CheckPlatformRateDialogRequiredUseCase,
    private val getPromptQueryUseCase: GetPromptQueryUseCase,
    private val checkSpecialOfferUseCase: CheckSpecialOfferUseCase,
    private val dispatcherIo: CoroutineDispatcher,
    private val freeMessagesInteractor: FreeMessagesInteractor,
    private val checkHasSubscriptionUseCase: CheckHasSubscriptionUseCase,
    private val getImageGenerationTryPromptUseCase: GetImageGenerationTryPromptUseCase,
    private val checkWhatsNewRequiredUseCase: CheckWhatsNewRequiredUseCase,
    private val getFreeMessagesBadgeVariantUseCase: GetFreeMessagesBadgeVariantUseCase,
) : BaseViewModel() {

    init {
        // Runs once per ViewModel instance, off the main thread on dispatcherIo.
        viewModelScope.launch(dispatcherIo) { initialize() }
    }

    override fun createInitialState(): ViewState {
        // Starts on the HOME screen, with the other fields false or zero.
        return MainScreenViewState(Screen.HOME, false, false, FreeMessagesInfo(0, false))
    }

    override fun onScreenCreated() {
        // These are separate coroutines, so collecting screen-created events never waits for
        // loadScreenData to finish.
        viewModelScope.launch(dispatcherIo) { loadScreenData() }

        viewModelScope.launch(dispatcherIo) { collectScreenCreated() }
    }

    fun onBottomNavClick(destination: Screen) {
        analyticsAdapter.logEvent("tab_tap",
            "tab" to destination.analyticsName
            )
        // The tap is logged on every call, even when destination is already the selected screen.
        updateState { it.selectScreen(destination) }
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
            navigate(NavigateToMessages)
        } else {
            // Any other badge variant, or no free messages left, opens the subscription screen
            // with the creation limits page.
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

    /**
     * Subscribers get action at once. Others are sent to the subscription screen, with action
     * handed over as its onSuccess callback.
     */
    private suspend fun runSubscriptionDependentTask(
        htmlType: HtmlType,
        placement: Placement,
        action: () -> Unit,
    ) {
        if (checkHasSubscriptionUseCase()) {
            action()
        } else {
            navigate(NavigateToSubscriptionAction(htmlType, placement, action))
        }
    }
}
