/*
 * Runs a settings screen: it holds a SettingsViewState that starts from initialState, is read
 * through state() and changed through setState reducers, while one-off UI events leave as
 * ViewAction values via sendAction. Screen creation starts two loading coroutines on dispatcherIo.
 * Click handlers either send an action at once or launch a coroutine that handles it. The
 * follow-up switch writes storage and analytics before it changes state. Debug choices go straight
 * to debugSettingsViewmodelDelegate, which is also handed to BaseViewModel.
 */
package com.cyridex.feature_settings.presentation

import android.net.Uri
import androidx.lifecycle.viewModelScope
import app.chat.action.InviteAction
import app.chat.action.OpenUriAction
import app.chat.action.ShowAppLanguagesAction
import app.chat.action.ShowWhatsNewAction
import app.base.collectors.ViewAction
import app.interop.TrackingEvent
import app.chat.action.SettingsViewState
import usecase.CheckHasWhatsNewUseCase
import app.pinned.domain.CheckHasPinnedUseCase
import dmaconsent.ConsentManager
import app.lifecycle.CheckHasSubscriptionUseCase
import com.cyridex.feature_settings.presentation.delegates.DebugSettingsViewmodelDelegate
import com.cyridex.lib_base.presentation.BaseViewModel
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import com.cyridex.feature_whats_new.domain.WhatsNewItem
import com.cyridex.lib_open_ai.network.env.ApiEnv
import com.cyridex.lib_open_ai.network.image.ImageEngineType
import com.cyridex.lib_open_ai.network.search.SearchEngineType
import com.cyridex.lib_storage.storage.StorageKey
import language.SelectedLanguageFinder
import analytics4.EventTracker
import app.ui.ChatMapper
import app.ui.ChatMessageMapper
import app.ui.ChatFileStore

/**
 * The dependencies are internal, like state(), setState and emitAction, so other code in this
 * module can reach them.
 */
class SettingsViewModel(
    internal val dispatcherIo: CoroutineDispatcher,
    internal val packageName: String,
    internal val model: String,
    internal val osVersion: String,
    internal val analyticsAdapter: EventTracker,
    internal val loadHasSubscriptionUseCase: CheckHasSubscriptionUseCase,
    internal val getAppLanguageUseCase: SelectedLanguageFinder,
    internal val loadFollowUpSwitchVisibleUseCase: ChatMessageMapper,
    internal val loadFollowUpEnabledUseCase: ChatMapper,
    internal val saveFollowUpToggledUseCase: ChatFileStore,
    internal val loadHasWhatsNewUseCase: CheckHasWhatsNewUseCase,
    internal val loadHasPinnedUseCase: CheckHasPinnedUseCase,
    internal val debugSettingsViewmodelDelegate: DebugSettingsViewmodelDelegate,
    internal val dmaManager: ConsentManager,
) : BaseViewModel(debugSettingsViewmodelDelegate) {

    /**
     * Starts from the default social item, three null slots, two empty strings, five false flags
     * and an empty list.
     */
    override fun initialState() = SettingsViewState(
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

    /**
     * The cast is unchecked, so it holds only while every state in the flow is a
     * SettingsViewState, as initialState and setState produce.
     */
    @Suppress("UNCHECKED_CAST")
    internal fun state(): StateFlow<SettingsViewState> = viewStateFlow as StateFlow<SettingsViewState>

    /**
     * Casts the current state, applies the reducer and hands the returned copy to updateState.
     */
    internal fun setState(reducer: SettingsViewState.() -> SettingsViewState) = updateState { (this as SettingsViewState).reducer() }

    internal fun emitAction(action: ViewAction) = sendAction(action)

    // Both loaders run in parallel on the IO dispatcher
    override fun onScreenCreated() {
        viewModelScope.launch(dispatcherIo) { loadScreenState() }
        viewModelScope.launch(dispatcherIo) { loadAppLanguage() }
    }

    fun onSettingsClick(item: SettingItem) {
        // Launched on viewModelScope's default dispatcher rather than dispatcherIo.
        viewModelScope.launch { handleSettingClick(item) }
    }

    fun onFollowUpCheckedChange(isChecked: Boolean) {
        // Skips a repeated value, so a switch set back to the current state writes nothing and
        // logs nothing; with followUpEnabled true, a call with true returns here.
        if (state().value.followUpEnabled == isChecked) return
        viewModelScope.launch(dispatcherIo) {
            // The storage flag is inverted: it marks follow-up questions as disabled.
            saveFollowUpToggledUseCase.storage.putBoolean(StorageKey.DISABLE_FOLLOW_UP, !isChecked)
            saveFollowUpToggledUseCase.analyticsManager.setUserProperty(
                TrackingEvent("follow_up_questions_enabled", isChecked.toString()),
            )
            // The tap event carries "state" as "on" or "off" instead.
            analyticsAdapter.track(
                "settings_follow_up_tap",
                "state" to if (isChecked) "on" else "off",
            )
            // State changes only after storage and analytics are done.
            setState { copy(followUpEnabled = isChecked) }
        }
    }

    fun onOpenAppLanguagesClick() = sendAction(ShowAppLanguagesAction.instance)

    fun onOpenWhatsNewClick() = sendAction(ShowWhatsNewAction.instance)

    fun onInviteFriendsClick() {
        // The share tap is tracked before the invite action is sent.
        analyticsAdapter.track("settings_share_tap")
        sendAction(InviteAction())
    }

    /**
     * Uri.parse does not check the string, so item.uri is passed on as it stands.
     */
    fun onSocialItemClick(item: SocialNetworkItem) = sendAction(OpenUriAction(Uri.parse(item.uri)))

    fun onWhatsNewResult(item: WhatsNewItem) {
        viewModelScope.launch { handleWhatsNewResult(item) }
    }

    /**
     * This and the debug handlers below leave this view model's state alone and only forward to
     * the delegate.
     */
    fun onApiEnvSelected(apiEnv: ApiEnv) = debugSettingsViewmodelDelegate.setApiEnv(apiEnv)

    fun onSearchEngineSelected(searchEngineType: SearchEngineType) = debugSettingsViewmodelDelegate.setSearchEngine(searchEngineType)

    fun onImageEngineSelected(imageEngineType: ImageEngineType) = debugSettingsViewmodelDelegate.setImageEngine(imageEngineType)

    fun onFullAnalyticsCheckedChange(enabled: Boolean) = debugSettingsViewmodelDelegate.onToggleFullAnalytics(enabled)

    fun onAlwaysSubscribedCheckedChange(enabled: Boolean) = debugSettingsViewmodelDelegate.onToggleAlwaysSubscribed(enabled)
}
