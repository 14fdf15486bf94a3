/*
 * Decides whether subscribers should see a "last GPT-4 pro question left" toast. Non-subscribers
 * always get false. For subscribers, the result is true only when the configured quota minus the
 * stored success count is exactly one.
 */
package com.cyridex.feature_chat.domain.usecases.impl

import app.chat.history.CheckShowToastGpt4LastMsgLeftUseCase
import app.config.ConfigHolder
import app.lifecycle.CheckHasSubscriptionUseCase
import com.cyridex.lib_config.ConfigKey
import storage.KeyValueStorage
import com.cyridex.lib_storage.storage.StorageKey

internal class CheckShowToastGpt4LastMsgLeftUseCaseImpl(
    private val configAdapter: ConfigHolder,
    private val checkHasSubscriptionUseCase: CheckHasSubscriptionUseCase,
    private val keyValueStorage: KeyValueStorage,
) : CheckShowToastGpt4LastMsgLeftUseCase {

    override suspend operator fun invoke(): Boolean {
        return if (!checkHasSubscriptionUseCase()) false
        else {
            // coerceAtLeast(1) raises a zero or negative configured quota to 1 before the
            // subtraction.
            val configMax = configAdapter.configManager.getLong(ConfigKey.GPT4_PRO_QUESTIONS).coerceAtLeast(1)
            val gpt4SuccessRequestsCount =
                (configMax - keyValueStorage.get(StorageKey.GPT4_PRO_SUCCESS_REQUESTS, 0L)).toInt()
            // Example: a quota of 5 with 4 stored successes gives 1, so true; with 3 successes it
            // gives 2, so false.
            gpt4SuccessRequestsCount == 1
        }
    }
}
