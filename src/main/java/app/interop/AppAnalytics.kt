package app.interop

import repository.ChatDataRepository

/** Counts the saved chats. */
class AppAnalytics(val chatRepository: ChatDataRepository)
