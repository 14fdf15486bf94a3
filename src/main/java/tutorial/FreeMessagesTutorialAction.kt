package tutorial

import app.base.collectors.ViewAction

/** Which button of the free-messages tutorial sheet was pressed. */
data class FreeMessagesTutorialAction(val isPositive: Boolean) : ViewAction
