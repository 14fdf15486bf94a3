package usecase

import app.config.ConfigHolder

/** Whether the chat settings button is shown, from the remote config. */
class ChatRepository(val configProvider: ConfigHolder)
