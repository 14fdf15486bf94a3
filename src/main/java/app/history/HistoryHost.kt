package app.history

/**
 * The screen holding the history tab, which opens chats and the premium screen for it.
 */
interface HistoryHost

/**
 * The screen whose toolbar menu holds the history's Delete All item.
 */
interface MainMenuHost
