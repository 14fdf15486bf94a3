/*
 * Keeps a daily allowance of free messages for users without a subscription. The remaining count
 * lives in key-value storage and is mirrored into a state flow that consumers observe, and reads
 * and decrements update both. On each lifecycle resume the stored reset time is checked. Once it
 * has passed, the count is refilled from remote config and the next reset is set to the following
 * midnight.
 */
package com.cyridex.feature_free_messages.domain.impl

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.cyridex.lib_config.ConfigKey
import com.cyridex.lib_storage.storage.StorageKey
import config.ConfigHolder
import billing.FreeMessagesInteractor
import java.util.Calendar
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch
import storage.KeyValueStorage
import app.lifecycle.CheckHasSubscriptionUseCase
import kotlinx.coroutines.Dispatchers

class FreeMessagesInteractorImpl(
    internal val configAdapter: ConfigHolder,
    internal val keyValueStorage: KeyValueStorage,
    private val checkHasSubscriptionUseCase: CheckHasSubscriptionUseCase,
) : FreeMessagesInteractor {

    /**
     * Holds 0 until a read, a decrement or a refill copies the stored count into it.
     */
    override val freeMessagesCount: MutableStateFlow<Int> = MutableStateFlow(0)

    /**
     * This is a cold flow: each collector runs the subscription check again and receives one
     * value.
     */
    override val isEnabledFreeMessages: Flow<Boolean> = flow { emit(!checkHasSubscriptionUseCase()) }

    override suspend fun getRemainedFreeMessages(): Int =
        keyValueStorage.getInt(StorageKey.FREE_MESSAGES).also { freeMessagesCount.value = it }

    override suspend fun decreaseFreeMessagesCount() {
        val count = keyValueStorage.getInt(StorageKey.FREE_MESSAGES) - 1
        keyValueStorage.putInt(StorageKey.FREE_MESSAGES, count)
        freeMessagesCount.value = count
    }

    override fun onResume(owner: LifecycleOwner) {
        // The reset date is the start of the next day
        if (!keyValueStorage.contains(StorageKey.FREE_MESSAGES_DATE)) {
            keyValueStorage.putLong(
                StorageKey.FREE_MESSAGES_DATE, Calendar.getInstance().apply {
                    // Example: a resume at 15:30 on any day yields 00:00:00.000 of the next day,
                    // and adding to the day of the year also rolls over into the next year.
                    add(Calendar.DAY_OF_YEAR, 1)
                    set(Calendar.HOUR_OF_DAY, 0)
                    set(Calendar.MINUTE, 0)
                    set(Calendar.SECOND, 0)
                    set(Calendar.MILLISECOND, 0)
                }.timeInMillis
            )
        }
        // On the first resume the date has just been set to the coming midnight, so no refill
        // happens until that time passes.
        if (Calendar.getInstance().timeInMillis > keyValueStorage.getLong(
                StorageKey.FREE_MESSAGES_DATE,
                0
            )
        ) {
            // Refill the daily free messages for users without a subscription
            owner.lifecycleScope.launch(Dispatchers.IO) {
                val subscription = checkHasSubscriptionUseCase()
                if (!subscription) {
                    val count =
                        configAdapter.configManager.getLong(ConfigKey.DAILY_UNREGISTERED_LIMIT)

                    freeMessagesCount.value = count.toInt()
                    keyValueStorage.putInt(StorageKey.FREE_MESSAGES, count.toInt())
                }
            }
            // This runs right away, outside the coroutine, so a later resume before midnight skips
            // the refill even while the launched job is still running.
            keyValueStorage.putLong(
                StorageKey.FREE_MESSAGES_DATE, Calendar.getInstance().apply {
                    add(Calendar.DAY_OF_YEAR, 1)
                    set(Calendar.HOUR_OF_DAY, 0)
                    set(Calendar.MINUTE, 0)
                    set(Calendar.SECOND, 0)
                    set(Calendar.MILLISECOND, 0)
                }.timeInMillis
            )
        }
    }
}
