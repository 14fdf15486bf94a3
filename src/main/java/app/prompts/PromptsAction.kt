package app.prompts

import app.base.collectors.ViewAction

/**
 * Actions of the prompts screen.
 */
abstract class PromptsAction : ViewAction

/** Opens the For You sheet. */
object OpenForYou : PromptsAction()
