package com.cyridex.feature_settings.presentation.language

import androidx.lifecycle.viewModelScope
import b6.LanguageAction
import b6.LanguageState
import com.cyridex.lib_base.presentation.BaseViewModel
import kotlinx.coroutines.launch
import analytics4.AnalyticsHolder
import wk.CoroutineDispatchers
import x5.GetAppLanguagesUseCase
import language.FeedbackStorage
import language.SelectedLanguageFinder

class LanguageListViewModel(
    private val analyticsAdapter: AnalyticsHolder,
    private val getAppLanguagesUseCase: GetAppLanguagesUseCase,
    private val setAppLanguageUseCase: FeedbackStorage,
    private val getAppLanguageUseCase: SelectedLanguageFinder,
) : BaseViewModel<LanguageState, LanguageAction>() {

    /**
     * The list stays empty until the background load in onScreenCreated finishes.
     */
    override val initialState: LanguageState
        get() = LanguageState(emptyList())

    override fun onScreenCreated() {
        viewModelScope.launch(CoroutineDispatchers.background) {
            // The selected language is read first so that each entry can be marked against it in
            // toModel.
            val selectedLanguage = getAppLanguageUseCase()

            val languages = getAppLanguagesUseCase()
                // Map the languages to the state model
                .map { info ->
                    info.toModel(selectedLanguage)
                }

            // Update the state with the list of languages
            reduce {
                // Replaces the whole state instead of copying it, because the list is the only
                // field.
                LanguageState(languages)
            }
        }
    }
}
