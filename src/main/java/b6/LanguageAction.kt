/*
 * Defines the language screen's actions, whose only case is a recreate request.
 */
package b6

import app.base.collectors.ViewAction

sealed class LanguageAction : ViewAction

/**
 * The chosen language is stored; the activity is rebuilt to show it.
 */
data object RecreateAction : LanguageAction()
