package com.cyridex.feature_prompts_selection.domain

import storage.KeyValueStorage

/**
 * Holds the storage that the For You sheet's shown flag is written to.
 */
class SetForYouShownUseCase(
    val keyValueStorage: KeyValueStorage,
)
