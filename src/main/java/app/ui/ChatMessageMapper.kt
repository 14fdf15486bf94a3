package app.ui

import app.config.ConfigHolder

/**
 * Gives the remote config that decides whether the follow-up switch is shown.
 */
class ChatMessageMapper(
    val configAdapter: ConfigHolder,
)
