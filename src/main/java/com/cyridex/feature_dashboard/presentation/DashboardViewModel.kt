/*
 * Turns the dashboard's data sources into one DashboardViewState: onScreenCreated starts separate
 * coroutines that load the prompt list, set the premium banner and free-messages badge flags, and
 * fetch remaining free messages once that feature turns on. Every update goes through updateState
 * with a cast to DashboardViewState, so the base state must stay that type, as initialState gives
 * it. Voice input ends either through the onFinished callback or through onVoiceStopped; both
 * clear voiceInput and open the query chat with the text.
 */
package com.cyridex.feature_dashboard.presentation

import androidx.lifecycle.viewModelScope
import actionprompts.LoadActionPromptsUseCase
import analytics2.AnalyticsReporter
import com.cyridex.lib_base.presentation.BaseViewModel
import com.cyridex.lib_prompts.model.CustomAction
import app.dashboard.ActionPromptItem
import app.dashboard.CategoryHeaderItem
import app.dashboard.DashboardHeaderItem
import app.dashboard.DashboardViewState
import app.dashboard.NavigateToQueryChatAction
import app.dashboard.PremiumList
import app.dashboard.SuggestionList
import app.dashboard.SuggestionListItem
import features.FeatureSwitcher
import billing.FreeMessagesInteractor
import freemessages.GetFreeMessagesBadgeVariantUseCase
import kotlinx.coroutines.CoroutineDispatcher
import util.StateFlows
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.launch
import openai.chat.gpt.assistantx.R
import premiumbanner.CheckPremiumBannerRequiredUseCase
import visualization.CheckVisualizationNewLabelVisibleUseCase
import visualization.SetVisualizationNewLabelVisibleUseCase
import app.voiceinput.VoiceInputController

class DashboardViewModel(
    val analyticsAdapter: AnalyticsReporter,
    private val loadActionPromptsUseCase: LoadActionPromptsUseCase,
    private val checkPremiumBannerRequiredUseCase: CheckPremiumBannerRequiredUseCase,
    private val checkVisualizationNewLabelVisibleUseCase: CheckVisualizationNewLabelVisibleUseCase,
    internal val setVisualizationNewLabelVisibleUseCase: SetVisualizationNewLabelVisibleUseCase,
    val dispatcherIo: CoroutineDispatcher,
    val voiceInputManager: VoiceInputController,
    private val featureSwitcher: FeatureSwitcher,
    private val getFreeMessagesBadgeVariantUseCase: GetFreeMessagesBadgeVariantUseCase,
    val freeMessagesInteractor: FreeMessagesInteractor,
) : BaseViewModel() {
    /**
     * Starts empty and hidden, with a zero count, until the jobs started in onScreenCreated fill
     * in their fields.
     */
    override fun initialState(): DashboardViewState =
        DashboardViewState(
            items = emptyList(),
            premiumBannerVisible = false,
            voiceInput = null,
            scrollTop = StateFlows.eventOf(false),
            isFreeMessagesBadge2Visible = false,
            freeMessagesCount = 0,
        )

    /**
     * The launched jobs finish in no fixed order; each copy writes only its own fields, so the
     * items, banner flag and badge fields are set independently.
     */
    override fun onScreenCreated() {
        viewModelScope.launch(dispatcherIo) {
            loadPrompts()
        }
        viewModelScope.launch {
            checkBanner()
        }
        viewModelScope.launch {
            checkFreeMessagesBadge2()
            // The badge then follows the free messages left, in place of the daily allowance.
            ScreenCreatedFreeMessagesBlock(this@DashboardViewModel)(this)
        }
        // The words recognized so far show in the input; a recognizer error resets it.
        viewModelScope.launch(block = ScreenCreatedAnalyticsBlock(this))
        viewModelScope.launch(block = ScreenCreatedFlowBlock(this))

        // Reads recognizedText before clearing voiceInput, then navigates; unlike onVoiceStopped,
        // this path does not skip a blank query.
        voiceInputManager.onFinished = {
            val query = voiceInputManager.recognizedText
            updateState { (this as DashboardViewState).copy(voiceInput = null) }
            sendAction(NavigateToQueryChatAction(query, isModelSwitchVisible = true))
        }

        viewModelScope.launch(dispatcherIo) {
            // Equal consecutive values are dropped, so a repeated true does not refetch;
            // collectLatest cancels a fetch still running when a new value arrives, and a false
            // value triggers nothing.
            freeMessagesInteractor.isEnabledFreeMessages.distinctUntilChanged { old, new ->
                old == new
            }.collectLatest {
                if (it) {
                    freeMessagesInteractor.getRemainedFreeMessages()
                }
            }
        }
    }

    private suspend fun checkBanner() {
        val isBannerRequired = checkPremiumBannerRequiredUseCase()
        updateState { (this as DashboardViewState).copy(premiumBannerVisible = isBannerRequired) }
    }

    private suspend fun checkFreeMessagesBadge2() {
        // Badge visibility reuses the premium banner check, so it always matches
        // premiumBannerVisible when both run on the same answer.
        val isVisible = checkPremiumBannerRequiredUseCase()
        val messagesCount = getFreeMessagesBadgeVariantUseCase()
        updateState {
            (this as DashboardViewState).copy(
                isFreeMessagesBadge2Visible = isVisible,
                freeMessagesCount = messagesCount,
            )
        }
    }

    /**
     * Items are built in a fixed order (premium section, then the visualize category, then all
     * categories) and replace the previous list wholesale.
     */
    internal suspend fun loadPrompts() {
        val prompts = loadActionPromptsUseCase()

        // Keeps enabled PremiumListItem entries in declaration order; when none are enabled, the
        // premium header is dropped as well.
        val premiumFeatures = PremiumListItem
            .entries
            .filter { featureSwitcher.isEnabled(it.feature) }

        val premiumFunctionsItems = if (premiumFeatures.isEmpty()) {
            emptyList()
        } else {
            listOf(
                DashboardHeaderItem(
                    textRes = R.string.dashboard_premium_functions,
                ),
                PremiumList(
                    premiumItems = premiumFeatures,
                ),
            )
        }

        val isVisualizationNewLabelVisibleFlow = checkVisualizationNewLabelVisibleUseCase()

        // A missing visualize category adds no section; the new label shows only on the
        // answer-visualization prompt, and only while the label check is true.
        val recentFunctionItems = prompts.visualizeActionCategory?.let { recent ->
            listOf(
                DashboardHeaderItem(
                    text = recent.name,
                ),
                SuggestionList(
                    suggestions = recent.prompts.mapIndexed { index, prompt ->
                        SuggestionListItem(
                            prompt = prompt,
                            type = when (index) {
                                // Positions 0, 3 and 6 use the Double type; for eight prompts this
                                // gives Double, Normal, Normal, Double, Normal, Normal, Double,
                                // Normal, and everything past 6 is Normal.
                                0, 3, 6 -> SuggestionListItem.Type.Double
                                else -> SuggestionListItem.Type.Normal
                            },
                            isNewLabelVisible = isVisualizationNewLabelVisibleFlow &&
                                prompt.id == CustomAction.ANSWER_VISUALIZATION.promptId
                        )
                    },
                ),
            )
        } ?: emptyList()

        val categories = prompts.allPrompts.categories.orEmpty()
        // Compared with ==, so any category equal to the first one is marked isFirst too; with
        // null or empty categories, there are no category items.
        val defaultCategory = prompts.allPrompts.categories?.firstOrNull()
        // Each category becomes its header followed by its prompts, and flatten joins them; a
        // category with no prompts adds only its header.
        val promptsItems = categories.map { category ->
            listOf(
                CategoryHeaderItem(
                    text = category.name,
                    isFirst = category == defaultCategory,
                )
            ) + category.prompts.map {
                ActionPromptItem(
                    prompt = it,
                )
            }
        }.flatten()

        updateState {
            (this as DashboardViewState).copy(items = premiumFunctionsItems + recentFunctionItems + promptsItems)
        }
    }

    /**
     * Stops the recognizer, then navigates only when the current voiceInput is non-null and not
     * blank.
     */
    fun onVoiceStopped() {
        voiceInputManager.stopVoiceInput()
        (viewStateFlow.value as DashboardViewState).voiceInput
            ?.takeIf(String::isNotBlank)
            ?.let { query ->
                sendAction(NavigateToQueryChatAction(query, isModelSwitchVisible = true))
            }
        // Cleared after reading the query, since clearing first would lose it; it runs whether or
        // not navigation happened.
        updateState { (this as DashboardViewState).copy(voiceInput = null) }
    }
}
