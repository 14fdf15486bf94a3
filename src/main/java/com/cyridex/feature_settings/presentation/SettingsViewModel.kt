package com.cyridex.feature_settings.presentation

import androidx.lifecycle.viewModelScope
import app.chat.action.SettingsViewState
import app.whatsnew.domain.CheckHasWhatsNewUseCase
import app.pinned.domain.CheckHasPinnedUseCase
import app.dma.DmaManager
import app.lifecycle.CheckHasSubscriptionUseCase
import com.cyridex.feature_settings.presentation.delegates.DebugSettingsDelegate
import com.cyridex.lib_base.presentation.BaseViewModel
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.launch
import language.SelectedLanguageFinder
import analytics4.EventTracker
import app.ui.ChatMapper
import app.ui.ChatMessageMapper
import app.ui.ChatFileStore

internal class SettingsViewModel(
    private val dispatcherIo: CoroutineDispatcher,
    private val packageName: String,
    private val model: String,
    private val osVersion: String,
    private val analyticsAdapter: EventTracker,
    private val checkHasSubscriptionUseCase: CheckHasSubscriptionUseCase,
    private val getAppLanguageUseCase: SelectedLanguageFinder,
    private val checkFollowUpSwitchVisibleUseCase: ChatMessageMapper,
    private val checkFollowUpEnabledUseCase: ChatMapper,
    private val saveFollowUpToggledUseCase: ChatFileStore,
    private val checkHasWhatsNewUseCase: CheckHasWhatsNewUseCase,
    private val checkHasPinnedUseCase: CheckHasPinnedUseCase,
    private val debugSettingsViewmodelDelegate: DebugSettingsDelegate,
    private val dmaManager: DmaManager,
) : BaseViewModel<SettingsViewState>(debugSettingsViewmodelDelegate) {

    /**
     * Values are positional, so their order must match the SettingsViewState constructor.
     */
    override fun createInitialState() = SettingsViewState(
        SocialNetworkItem.DEFAULT,
        null,
        null,
        null,
        "",
        "",
        false,
        false,
        false,
        false,
        false,
        emptyList(),
    )

    // Both loaders run in parallel on the IO dispatcher
    override fun onScreenCreated() {
        viewModelScope.launch(dispatcherIo) {
            // The four checks run one after another inside this single update, so their fields
            // change together rather than one at a time.
            updateState {
                copy(
                    showPinnedChats = checkHasPinnedUseCase(),
                    showNewBadge = checkHasWhatsNewUseCase(),
                    isFollowUpSwitchVisible = checkFollowUpSwitchVisibleUseCase(),
                    isFollowUpSwitchChecked = checkFollowUpEnabledUseCase(),
                )
            }
        }
        // A separate launch, so the DMA visibility does not wait for the four checks above. This
        // copy sets only showFaceIdSettings and leaves the other fields as they are in the state
        // it copies.
        viewModelScope.launch(dispatcherIo) {
            updateState {
                copy(showFaceIdSettings = dmaManager.isDmaOptionsVisible)
            }
        }
    }

}
