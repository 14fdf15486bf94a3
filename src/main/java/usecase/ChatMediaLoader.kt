package usecase

import dao.ChatSettingsDao

/** Saves the chat settings of a chat. */
class ChatMediaLoader(val chatSettingsDao: ChatSettingsDao)
