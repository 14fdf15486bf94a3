/*
 * Carries the menu choice the user picked, sent as a view action.
 */
package app.history

import app.base.collectors.ViewAction
import com.cyridex.feature_history.presentation.ItemMenuChoice

data class ChoiceAction(
    val choice: ItemMenuChoice
) : ViewAction
