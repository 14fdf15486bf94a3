/*
 * Copies the selected language's label into state, or an empty string when no language is
 * selected.
 */
package com.cyridex.feature_settings.presentation

internal fun SettingsViewModel.loadAppLanguage() {
    setState {
        copy(selectedLanguage = getAppLanguageUseCase.getSelectedLanguage()?.label.orEmpty())
    }
}
