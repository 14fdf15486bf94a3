package app.mainscreen

import app.base.collectors.ViewAction

/**
 * Actions of the main screen; the fragment turns each into navigation.
 */
abstract class NavigateAction : ViewAction
