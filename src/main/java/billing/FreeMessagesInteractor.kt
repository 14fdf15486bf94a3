package billing

import androidx.lifecycle.DefaultLifecycleObserver
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow

/** Refills the daily free messages when the activity resumes. */
interface FreeMessagesInteractor : DefaultLifecycleObserver {
    /** The free messages left, as the badges show them. */
    val freeMessagesCount: MutableStateFlow<Int>

    /** Free messages apply to users without a subscription. */
    val isEnabledFreeMessages: Flow<Boolean>

    /** Reads the stored count of free messages left into [freeMessagesCount]. */
    suspend fun getRemainedFreeMessages(): Int

    /** Spends one free message: the stored count goes down by one. */
    suspend fun decreaseFreeMessagesCount()
}
