/*
 * Decides whether a message may be sent for the chosen model and returns an ApiAllowanceResult.
 * Subscribers pass for every model except GPT4, where a per-day count in key-value storage is
 * checked against a configured limit. Non-subscribers get a free-message check on GPT35, a banner
 * on GPT4 and GPT4O, and a Claude limit on CLAUDE. This code only reads and resets the GPT4
 * counter and never increments it.
 */
package com.cyridex.feature_chat.domain.usecases.impl

import app.config.ConfigHolder
import app.chat.history.CanSendChatMessageUseCase
import com.cyridex.feature_chat.domain.models.GptModel
import com.cyridex.feature_chat.domain.usecases.ApiAllowanceResult
import com.cyridex.lib_config.ConfigKey
import com.cyridex.lib_storage.storage.StorageKey
import storage.KeyValueStorage
import app.lifecycle.CheckHasSubscriptionUseCase
import java.util.Calendar

public class CanSendChatMessageUseCaseImpl(
    private val configAdapter: ConfigHolder,
    private val keyValueStorage: KeyValueStorage,
    private val checkHasSubscriptionUseCase: CheckHasSubscriptionUseCase,
) : CanSendChatMessageUseCase {
    override suspend fun invoke(model: GptModel): ApiAllowanceResult =
        when (model) {
            GptModel.GPT35 -> {
                if (checkHasSubscriptionUseCase()) {
                    ApiAllowanceResult.PASS_PRO
                } else {
                    // Free messages are checked here but not used up; a stored count of 0 or less
                    // gives GPT_FREE_LIMIT.
                    val freeRequests = keyValueStorage.getInt(StorageKey.FREE_MESSAGES)
                    if (freeRequests > 0) ApiAllowanceResult.PASS_FREE else ApiAllowanceResult.GPT_FREE_LIMIT
                }
            }
            GptModel.GPT4 -> {
                if (checkHasSubscriptionUseCase()) {
                    val storage = keyValueStorage
                    // Reset the daily request counter once the last reset happened before today's midnight
                    val dailyLimitResetDate = Calendar.getInstance()
                    dailyLimitResetDate.set(Calendar.HOUR_OF_DAY, 0)
                    dailyLimitResetDate.set(Calendar.MINUTE, 0)
                    dailyLimitResetDate.set(Calendar.SECOND, 0)
                    val lastResetDateCalendar = Calendar.getInstance()
                    // With no stored date the default is the current time, and the write that
                    // follows saves it, so the first GPT4 check never triggers a reset.
                    val lastResetDate =
                        storage.getLong(
                            StorageKey.GPT4_PRO_DAILY_LIMIT_LAST_RESET_DATE,
                            lastResetDateCalendar.timeInMillis,
                        )
                    storage.putLong(StorageKey.GPT4_PRO_DAILY_LIMIT_LAST_RESET_DATE, lastResetDate)
                    lastResetDateCalendar.timeInMillis = lastResetDate
                    // Example: a last reset at 23:00 yesterday is before today's 00:00, so the
                    // count goes back to 0 and the reset date becomes now. A later check today
                    // finds the reset date after midnight and keeps the count.
                    if (dailyLimitResetDate.after(lastResetDateCalendar)) {
                        storage.putLong(StorageKey.GPT4_PRO_SUCCESS_REQUESTS, 0L)
                        storage.putLong(
                            StorageKey.GPT4_PRO_DAILY_LIMIT_LAST_RESET_DATE,
                            Calendar.getInstance().timeInMillis,
                        )
                    }

                    val currentRequestCount = storage.getLong(StorageKey.GPT4_PRO_SUCCESS_REQUESTS, 0L)
                    // A configured limit of 0 or below is raised to 1, so the daily limit is never
                    // under one request.
                    val limit =
                        configAdapter.configManager.getLong(ConfigKey.GPT4_PRO_QUESTIONS).coerceAtLeast(1)

                    // With a limit of 10, a count of 9 passes and a count of 10 returns
                    // GPT4_DAILY_PRO_LIMIT.
                    if (currentRequestCount >= limit) {
                        ApiAllowanceResult.GPT4_DAILY_PRO_LIMIT
                    } else {
                        ApiAllowanceResult.PASS_PRO
                    }
                } else {
                    ApiAllowanceResult.SHOW_NORMAL_BANNER
                }
            }

            // GPT-4o has no daily count: subscribers pass, the others see the banner.
            GptModel.GPT4O ->
                if (checkHasSubscriptionUseCase()) ApiAllowanceResult.PASS_PRO else ApiAllowanceResult.SHOW_NORMAL_BANNER

            GptModel.CLAUDE -> {
                if (checkHasSubscriptionUseCase()) {
                    ApiAllowanceResult.PASS_PRO
                } else {
                    ApiAllowanceResult.COMMON_CLAUDE_LIMIT
                }
            }
        }
}
