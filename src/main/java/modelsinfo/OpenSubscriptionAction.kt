package modelsinfo

import app.base.collectors.ViewAction

/** The sheet closes; openSubscription tells the caller to open the subscription screen. */
data class OpenSubscriptionAction(val openSubscription: Boolean) : ViewAction
