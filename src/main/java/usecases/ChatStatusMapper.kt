package usecases

import storage.KeyValueStorage

/** Reads whether the GPT-4 badge is visible. */
class ChatStatusMapper(val storage: KeyValueStorage)
