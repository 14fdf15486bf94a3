package storage

import app.util2.ContextProvider

/** The chat settings library's storage, made in the context that ContextProvider holds. */
class ChatSettingsStorage(private val contextProvider: ContextProvider)
