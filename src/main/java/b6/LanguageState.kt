/*
 * Holds the language list the language screen renders.
 */
package b6

import app.base.collectors.ViewState
import app.language.AppLanguage

data class LanguageState(val languages: List<AppLanguage>) : ViewState
