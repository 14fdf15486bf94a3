package usecases

import storage.KeyValueStorage

/** Saves that the follow-up on/off buttons were used. */
class ChatErrorHandler(val storage: KeyValueStorage)
