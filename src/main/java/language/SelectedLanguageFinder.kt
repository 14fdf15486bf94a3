/*
 * Returns the first language the use case marks selected, or null when none is.
 */
package language

import app.language.AppLanguage
import app.language.GetAppLanguagesUseCase

class SelectedLanguageFinder(
    private val getAppLanguagesUseCase: GetAppLanguagesUseCase,
) {
    fun getSelectedLanguage(): AppLanguage? {
        return getAppLanguagesUseCase.getAppLanguages().firstOrNull { it.selected }
    }
}
