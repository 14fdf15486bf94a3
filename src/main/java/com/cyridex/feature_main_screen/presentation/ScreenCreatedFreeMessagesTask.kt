/*
 * Seeds the stored free-message count from the FREE_MESSAGES_COUNT config value when nothing is
 * stored yet. It then publishes the stored value to the interactor's freeMessagesCount, collects
 * that flow, and writes each count into the view state through ScreenCreatedBadgeReducer.
 */
package com.cyridex.feature_main_screen.presentation

import com.cyridex.feature_free_messages.domain.impl.FreeMessagesInteractorImpl
import com.cyridex.lib_config.ConfigKey
import com.cyridex.lib_storage.storage.StorageKey
import app.mainscreen.MainScreenViewState
import kotlin.jvm.internal.Ref

internal class ScreenCreatedFreeMessagesTask(
    private val viewModel: MainScreenViewModel,
) : suspend () -> Unit {

    override suspend fun invoke() {
        // The cast throws ClassCastException unless the interactor is a
        // FreeMessagesInteractorImpl.
        val freeMessagesInteractorImpl = viewModel.freeMessagesInteractor as FreeMessagesInteractorImpl
        with(freeMessagesInteractorImpl) {
            // Only an absent key is seeded, so a stored 0 stays 0.
            if (!keyValueStorage.contains(StorageKey.FREE_MESSAGES)) {
                keyValueStorage.putInt(
                    key = StorageKey.FREE_MESSAGES,
                    value = configAdapter.configManager.getLong(ConfigKey.FREE_MESSAGES_COUNT).toInt(),
                )
            }

            freeMessagesCount.value = keyValueStorage.getInt(StorageKey.FREE_MESSAGES)
        }

        // One BooleanRef is shared by every reducer created in the collector.
        val requested = Ref.BooleanRef()

        // Every count updates the badge; the first one carries false, and requested turns true
        // after it and stays true.
        freeMessagesInteractorImpl.freeMessagesCount.collect { freeMessagesCount ->
            viewModel.updateState { ScreenCreatedBadgeReducer(freeMessagesCount, requested)(this as MainScreenViewState) }

            if (!requested.element) {
                requested.element = true
            }
        }
    }
}
