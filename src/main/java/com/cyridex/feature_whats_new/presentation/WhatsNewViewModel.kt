/*
 * Fetches the what's-new items once, when the view model is created, on the injected dispatcher.
 * It logs a show event and publishes the items as WhatsNewState. Item taps are logged with the
 * item's analyticsName and forwarded as ItemClicked actions for the fragment to handle.
 */
package com.cyridex.feature_whats_new.presentation

import app.analytics2.AnalyticsTracker
import androidx.lifecycle.viewModelScope
import com.cyridex.feature_whats_new.domain.WhatsNewItem
import com.cyridex.lib_base.presentation.BaseViewModel
import items.GetWhatsNewItemsUseCase
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.launch
import whatsnew.WhatsNewAction
import whatsnew.WhatsNewState

class WhatsNewViewModel(
    private val analyticsAdapter: AnalyticsTracker,
    private val getWhatsNewItemsUseCase: GetWhatsNewItemsUseCase,
    dispatcherIo: CoroutineDispatcher,
) : BaseViewModel() {

    override fun initialState() = WhatsNewState(items = emptyList())

    init {
        viewModelScope.launch(dispatcherIo) {
            analyticsAdapter.trackEvent("whats_new_show")
            val whatsNewItems = getWhatsNewItemsUseCase()
            // The cast relies on initialState producing a WhatsNewState.
            updateState { (this as WhatsNewState).copy(items = whatsNewItems) }
        }
    }

    fun onItemButtonClicked(whatsNewItem: WhatsNewItem) {
        analyticsAdapter.trackEvent(
            "whats_new_button_tap",
            "feature" to whatsNewItem.analyticsName
        )
        sendAction(WhatsNewAction.ItemClicked(whatsNewItem))
    }
}
