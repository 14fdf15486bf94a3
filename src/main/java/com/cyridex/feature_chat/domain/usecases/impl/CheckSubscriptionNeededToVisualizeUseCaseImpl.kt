/*
 * Classifies whether an image generation request may go ahead. Subscribers pass as pro right away.
 * Everyone else is checked against a stored generation count and a configured limit, and is
 * blocked at or above that limit.
 */
package com.cyridex.feature_chat.domain.usecases.impl

import app.chat.history.CheckSubscriptionNeededToVisualizeUseCase
import app.config.ConfigHolder
import com.cyridex.feature_chat.domain.usecases.ApiAllowanceResult
import app.lifecycle.CheckHasSubscriptionUseCase
import com.cyridex.lib_config.ConfigKey
import storage.KeyValueStorage
import com.cyridex.lib_storage.storage.StorageKey

internal class CheckSubscriptionNeededToVisualizeUseCaseImpl(
    private val chatConfigAdapter: ConfigHolder,
    private val checkHasSubscriptionUseCase: CheckHasSubscriptionUseCase,
    private val keyValueStorage: KeyValueStorage,
) : CheckSubscriptionNeededToVisualizeUseCase {

    // TODO tests
    override suspend operator fun invoke(): ApiAllowanceResult {
        val isSubscriptionActive = checkHasSubscriptionUseCase()
        // Subscribers return before storage or config is read, so the free limit never applies to
        // them.
        if (isSubscriptionActive) return ApiAllowanceResult.PASS_PRO

        // A missing count reads as 0, so a new user passes unless the configured limit is 0 or
        // below.
        val imageGenerationCount = keyValueStorage.get(StorageKey.IMAGE_GENERATION_COUNT, 0L)
        val imageGenerationCountLimit = chatConfigAdapter.configManager.getLong(ConfigKey.IMAGES_NUMBER_AVAILABLE)

        // Example: a limit of 3 with a count of 3 yields IMAGE_FREE_LIMIT, while a count of 2
        // yields PASS_FREE.
        return if (imageGenerationCount >= imageGenerationCountLimit) ApiAllowanceResult.IMAGE_FREE_LIMIT
        else ApiAllowanceResult.PASS_FREE
    }
}
