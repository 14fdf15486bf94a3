package com.cyridex.feature_prompts_selection.presentation.prompts

import androidx.lifecycle.viewModelScope
import com.cyridex.lib_base.presentation.BaseViewModel
import com.cyridex.lib_prompts.model.Category
import d5.CheckPremiumBannerRequiredUseCase
import f5.AnalyticsAdapter
import h5.LoadPromptsUseCase
import i5.AddToFavoritesUseCase
import i5.CheckForYouShownUseCase
import i5.RemoveFromFavoritesUseCase
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.launch
import app.prompts.PromptsViewState
import lc.StateFlows

internal class PromptsViewModel(
    private val analyticsAdapter: AnalyticsAdapter,
    private val loadPromptsUseCase: LoadPromptsUseCase,
    private val checkPremiumBannerRequiredUseCase: CheckPremiumBannerRequiredUseCase,
    private val addToFavoritesUseCase: AddToFavoritesUseCase,
    private val removeFromFavoritesUseCase: RemoveFromFavoritesUseCase,
    private val dispatcherIo: CoroutineDispatcher,
    private val checkForYouShownUseCase: CheckForYouShownUseCase,
) : BaseViewModel<PromptsViewState>() {

    override fun createInitialState() = PromptsViewState(null, null, false, StateFlows.create(false))

    override fun onScreenCreated() {
        // Both steps run one after the other on the IO dispatcher, so the banner flag is set only
        // after prompts load. If loading throws, the banner check is skipped.
        viewModelScope.launch(dispatcherIo) {
            loadPrompts(false)
            checkBanner()
        }
    }

    private suspend fun checkBanner() {
        val isBannerRequired = checkPremiumBannerRequiredUseCase.isBannerRequired()
        updateState { copy(isPremiumBannerVisible = isBannerRequired) }
    }

    private suspend fun loadPrompts(forceRefresh: Boolean) {
        // forceRefresh is passed only to the state builder, never to the use case, so the load
        // call is the same either way.
        val promptsTree = loadPromptsUseCase.loadPrompts()

        val categories: List<Category> = promptsTree.tree.categories
        // The ids keep the same order as categories, so matching indexes refer to the same
        // category.
        val categoryIds = categories.map { it.id }

        updateState {
            promptsLoadedState(
                promptsTree = promptsTree,
                categoryIds = categoryIds,
                categories = categories,
                forceRefresh = forceRefresh,
            )
        }
    }

}
