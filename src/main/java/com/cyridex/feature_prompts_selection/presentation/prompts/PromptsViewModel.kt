/*
 * Drives a prompts screen. It starts with two null fields, false, and a false event. Screen,
 * category, favorite and bottom-sheet callbacks launch their actions in viewModelScope on the IO
 * dispatcher. Prompt clicks run on the caller's thread. checkBanner and loadPrompts call their use
 * cases and fold each result into the current state through a reducer inside updateState. The
 * storage and converter from the add-to-favorites use case are exposed as read-only properties.
 */
package com.cyridex.feature_prompts_selection.presentation.prompts

import androidx.lifecycle.viewModelScope
import com.cyridex.lib_base.presentation.BaseViewModel
import com.cyridex.lib_prompts.model.Category
import com.cyridex.feature_prompts_selection.analytics.AnalyticsAdapter
import com.cyridex.feature_prompts_selection.domain.AddToFavoritesUseCase
import com.cyridex.feature_prompts_selection.domain.CheckForYouShownUseCase
import com.cyridex.feature_prompts_selection.domain.LoadPromptsUseCase
import com.cyridex.feature_prompts_selection.domain.RemoveFromFavoritesUseCase
import items.PromptItem
import premiumbanner.CheckPremiumBannerRequiredUseCase
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import app.prompts.PromptsViewState
import util.StateFlows

class PromptsViewModel(
    internal val analyticsAdapter: AnalyticsAdapter,
    private val loadPromptsUseCase: LoadPromptsUseCase,
    private val checkPremiumBannerRequiredUseCase: CheckPremiumBannerRequiredUseCase,
    private val addToFavoritesUseCase: AddToFavoritesUseCase,
    private val removeFromFavoritesUseCase: RemoveFromFavoritesUseCase,
    private val dispatcherIo: CoroutineDispatcher,
    private val checkForYouShownUseCase: CheckForYouShownUseCase,
) : BaseViewModel() {

    override fun initialState() = PromptsViewState(null, null, false, StateFlows.eventOf(false))

    override fun onScreenCreated() {
        // The steps of onScreenCreatedAction run one after the other on the IO dispatcher.
        viewModelScope.launch(dispatcherIo) {
            onScreenCreatedAction()
        }
    }

    /**
     * Fetches whether the premium banner is needed and stores that flag through
     * BannerShownReducer; the cast relies on the state always being a PromptsViewState, as
     * initialState creates.
     */
    internal suspend fun checkBanner() {
        val isBannerRequired = checkPremiumBannerRequiredUseCase()
        updateState { BannerShownReducer(isBannerRequired)(this as PromptsViewState) }
    }

    internal suspend fun loadPrompts(forceRefresh: Boolean) {
        // The tree is loaded the same way whatever forceRefresh is; the flag only reaches the
        // reducer.
        val promptsTree = loadPromptsUseCase()

        val categories: List<Category> = promptsTree.promptsTree.categories
        // Ids keep the order of the categories, so the two lists passed below line up index by
        // index.
        val categoryIds = categories.map { it.id }

        updateState {
            CategoryIdsReducer(
                promptsTreeResult = promptsTree,
                categoryIds = categoryIds,
                categories = categories,
                resetSelection = forceRefresh,
            )(this as PromptsViewState)
        }
    }

    /** The state as this screen's state type. */
    @Suppress("UNCHECKED_CAST")
    internal val state get() = viewStateFlow as StateFlow<PromptsViewState>

    /** The storage and the converter that favorite ids are kept with. */
    internal val settingsStorage get() = addToFavoritesUseCase.storage
    internal val jsonConverter get() = addToFavoritesUseCase.jsonConverter

    fun onCategorySelected(categoryId: Long) {
        viewModelScope.launch(dispatcherIo) { onCategorySelectedAction(categoryId) }
    }

    /**
     * Unlike the other callbacks, this one is not launched on the IO dispatcher but runs at once
     * on the calling thread.
     */
    fun onPromptClicked(item: PromptItem) = onPromptClickedAction(item)

    fun onFavoriteClicked(item: PromptItem) {
        viewModelScope.launch(dispatcherIo) { onFavoriteClickedAction(item) }
    }

    fun onForYouBottomSheetResult() {
        viewModelScope.launch(dispatcherIo) { onForYouBottomSheetResultAction() }
    }

}
