/*
 * Keeps the chat haptic-feedback setting in memory and in key-value storage, and plays a
 * context-click haptic on a view when it is on. At construction, a coroutine on the IO dispatcher
 * loads the stored value. performFeedback waits on the main dispatcher for that load before it
 * checks the flag. setEnabled changes the flag at once and writes it to storage in the background.
 */
package com.cyridex.lib_haptic.helper.impl

import android.view.HapticFeedbackConstants
import android.view.View
import com.cyridex.lib_storage.storage.StorageKey
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import haptic.HapticHelper
import storage.KeyValueStorage

class ChatHapticHelperImpl(
    private val keyValueStorage: KeyValueStorage,
    private val dispatcherIo: CoroutineDispatcher,
    dispatcherMain: CoroutineDispatcher,
) : HapticHelper {
    private val scope = CoroutineScope(dispatcherMain)

    // Declared before job, so its initial false cannot overwrite a value the load already set.
    override var enabled: Boolean = false
        private set

    private val job: Job = scope.launch(dispatcherIo) {
        setEnabled(keyValueStorage.getBoolean(StorageKey.CHAT_HAPTIC_FEEDBACK_ENABLED))
    }

    override fun performFeedback(view: View?) {
        scope.launch {
            // Wait until the stored setting has been loaded
            job.join()
            if (enabled) {
                view?.performHapticFeedback(HapticFeedbackConstants.CONTEXT_CLICK)
            }
        }
    }

    override fun setEnabled(value: Boolean) {
        scope.launch(dispatcherIo) {
            keyValueStorage.putBoolean(StorageKey.CHAT_HAPTIC_FEEDBACK_ENABLED, value)
        }
        // The flag changes before the storage write finishes, so a later performFeedback already
        // sees the new value.
        enabled = value
    }
}
