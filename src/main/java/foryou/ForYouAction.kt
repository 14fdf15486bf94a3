/*
 * Sealed with a single case, Close, so a when over the actions needs no else branch.
 */
package foryou

import app.base.collectors.ViewAction

/**
 * Actions of the For You sheet.
 */
sealed class ForYouAction : ViewAction {
    object Close : ForYouAction()
}
