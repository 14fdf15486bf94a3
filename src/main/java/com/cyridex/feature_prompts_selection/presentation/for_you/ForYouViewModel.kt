/*
 * Holds the state of the prompt-category selection sheet: the category items and the ids the user
 * picked. On creation it logs a screen event and loads the categories on a background coroutine,
 * sorted by id. An item click toggles its id and recomputes every item's selected flag. Continue
 * passes each selected id to the add use case and then closes. Every close path writes the shown
 * flag to storage before emitting the Close action.
 */
package com.cyridex.feature_prompts_selection.presentation.for_you

import androidx.lifecycle.viewModelScope
import com.cyridex.feature_prompts_selection.analytics.AnalyticsAdapter
import com.cyridex.feature_prompts_selection.domain.AddToForYouUseCase
import com.cyridex.feature_prompts_selection.domain.LoadPromptsUseCase
import com.cyridex.feature_prompts_selection.domain.SetForYouShownUseCase
import events.AnalyticsEvent
import com.cyridex.lib_base.presentation.BaseViewModel
import com.cyridex.lib_storage.storage.StorageKey
import foryou.ForYouAction
import foryou.ForYouViewState
import items.ForYouItem
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

class ForYouViewModel(
    private val loadPromptsUseCase: LoadPromptsUseCase,
    private val addToForYouUseCase: AddToForYouUseCase,
    private val setForYouShownUseCase: SetForYouShownUseCase,
    val analyticsAdapter: AnalyticsAdapter,
) : BaseViewModel() {

    /**
     * The state starts empty, and loadPrompts fills the items later.
     */
    override fun initialState() = ForYouViewState(items = listOf(), selectedIds = listOf())

    /** The state as this sheet's state type. */
    @Suppress("UNCHECKED_CAST")
    val state get() = viewStateFlow as StateFlow<ForYouViewState>

    init {

        analyticsAdapter.analyticsManager.logEvent(AnalyticsEvent("show_category_prioritization_screen_opt3"))

        loadPrompts()
    }

    private fun loadPrompts() {
        viewModelScope.launch(Dispatchers.Default) {

            val prompts =
                loadPromptsUseCase().promptsTree.categories
                    .sortedBy { it.id }
                    .map {
                        ForYouItem(
                            category = it,
                            isSelected = state.value.selectedIds.contains(it.id)
                        )
                    }

            updateState {
                ForYouViewState(
                    items = prompts,
                    selectedIds = (this as ForYouViewState).selectedIds
                )
            }


        }
    }

    fun onForYouItemClicked(
        itemId: Long,
    ) {
        viewModelScope.launch(Dispatchers.Default) {

            // This toggles the clicked id. With [3, 5], clicking 5 gives [3] and clicking 7 gives
            // [7, 3, 5], so a new id goes to the front.
            val selectedIds = state.value.selectedIds.let {
                if (it.contains(itemId)) {
                    it.filter { id -> id != itemId }
                } else {
                    listOf(itemId) + it
                }
            }

            // The new list is computed outside updateState, and each item's flag is then rebuilt
            // from it so items and selectedIds stay in step.
            updateState {
                val oldState = this as ForYouViewState
                ForYouViewState(
                    items = oldState.items.map {
                        ForYouItem(
                            category = it.category,
                            isSelected = selectedIds.contains(it.category.id)
                        )
                    },
                    selectedIds = selectedIds
                )
            }
        }
    }

    fun onContinueClicked() {
        viewModelScope.launch(Dispatchers.Default) {

            analyticsAdapter.analyticsManager.logEvent(AnalyticsEvent("tap_continue_prioritization_screen"))

            // The ids are added one at a time in list order. An empty selection adds nothing but
            // still logs the event and closes.
            for (itemId in state.value.selectedIds) {
                addToForYouUseCase(itemId)
            }

            sendCloseAction()

        }
    }

    /** The close button: the close event, then the sheet closes. */
    fun onCloseClicked() {
        analyticsAdapter.analyticsManager.logEvent(AnalyticsEvent("close_prioritization_screen"))
        sendCloseAction()
    }

    /** Any dismissal of the sheet marks it as shown and closes it. */
    fun onDismissed() = sendCloseAction()

    fun sendCloseAction() {
        viewModelScope.launch(Dispatchers.Default) {

            // The shown flag is stored before Close is sent, so it is already set when the close
            // action goes out.
            setForYouShownUseCase.keyValueStorage.putBoolean(StorageKey.FOR_YOU_BOTTOM_SHEET_SHOWN, true)

            sendAction(
                ForYouAction.Close
            )
        }
    }
}
