package com.cyridex.feature_prompts_selection.domain

import storage.KeyValueStorage

/**
 * Holds the storage that the For You sheet's shown flag is read from.
 */
class CheckForYouShownUseCase(
    val storage: KeyValueStorage,
)
