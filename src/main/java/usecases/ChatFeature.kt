package usecases

import storage.KeyValueStorage

/** Reads whether the follow-up on/off buttons were used. */
class ChatFeature(val storage: KeyValueStorage)
