package actions

import androidx.annotation.StringRes

/**
 * Shows the error message of the string resource.
 */
data class ErrorEffect(@StringRes val messageRes: Int) : ChatAction()
