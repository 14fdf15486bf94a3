package app.interop

import com.cyridex.lib_database.repository.ChatDataRepository

/** Counts the saved chats. */
class AppAnalytics(val chatRepository: ChatDataRepository)
