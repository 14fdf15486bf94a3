/*
 * Backs the language list screen. On creation it reads the selected language and all app languages
 * on the IO dispatcher, maps each language to a list model, and replaces the state. A click logs
 * an analytics event, stores the language tag, and then sends RecreateAction, which the fragment
 * answers by recreating the activity.
 */
package com.cyridex.feature_settings.presentation.language

import androidx.lifecycle.viewModelScope
import b6.LanguageAction
import b6.LanguageState
import com.cyridex.lib_base.presentation.BaseViewModel
import kotlinx.coroutines.launch
import analytics4.AnalyticsHolder
import app.language.AppLanguage
import app.language.GetAppLanguagesUseCase
import b6.RecreateAction
import com.cyridex.lib_storage.storage.StorageKey
import events.AnalyticsEvent
import kotlinx.coroutines.Dispatchers
import language.FeedbackStorage
import language.SelectedLanguageFinder

class LanguageListViewModel(
    private val analyticsAdapter: AnalyticsHolder,
    private val getAppLanguagesUseCase: GetAppLanguagesUseCase,
    private val setAppLanguageUseCase: FeedbackStorage,
    private val getAppLanguageUseCase: SelectedLanguageFinder,
) : BaseViewModel() {

    /**
     * The list stays empty until the load in onScreenCreated finishes.
     */
    override fun initialState() = LanguageState(emptyList())

    override fun onScreenCreated() {
        viewModelScope.launch(Dispatchers.IO) {
            val selectedLanguage = getAppLanguageUseCase.getSelectedLanguage()

            // The selected language is read once and passed to toModel for every entry.
            val languages = getAppLanguagesUseCase.getAppLanguages()
                // Map the languages to the state model
                .map { info ->
                    info.toModel(selectedLanguage)
                }

            // Update the state with the list of languages
            updateState {
                // Builds a new state instead of copying, so the list replaces any earlier one.
                LanguageState(languages)
            }
        }
    }

    /**
     * The tag is stored for MainActivity, which applies it when the activity is created again.
     */
    fun onLanguageClicked(language: AppLanguage) {
        viewModelScope.launch(Dispatchers.IO) {
            // Tracking comes first, so if trackEvent throws, the tag is not stored.
            analyticsAdapter.analytics.trackEvent(
                AnalyticsEvent("settings_language_select").apply { addParam("language", language.analyticsName) },
            )
            setAppLanguageUseCase.storage.putString(StorageKey.APP_LANGUAGE, language.tag)
            // Sent after putString, so the recreated activity can find the new tag already in
            // storage.
            sendAction(RecreateAction)
        }
    }
}
