/*
 * Holds the selected main screen and free-message badge state, with the screen's int code computed
 * once at construction.
 */
package app.mainscreen

import app.base.collectors.ViewState
import com.cyridex.feature_main_screen.presentation.Screen
import ui.freemessages.tutorial.FreeMessagesInfo

data class MainScreenViewState(
    val currentScreen: Screen,
    val isFreeMessagesBadgeVisible: Boolean,
    val isFreeMessagesBadge2Visible: Boolean,
    val numberFreeMessages: FreeMessagesInfo,
) : ViewState {
    val currentScreenCode: Int = currentScreen.code
}
