/*
 * Decides whether the special offer should be shown on entering the app, and records the current
 * session when it is. Every takeIf must pass: remote config enables the offer, the user has no
 * subscription, the session count has reached the configured first session, and enough sessions
 * have passed since the last showing.
 */
package com.cyridex.feature_main_screen.domain.impl

import app.lifecycle.CheckHasSubscriptionUseCase
import com.cyridex.lib_config.ConfigKey
import com.cyridex.lib_storage.storage.StorageKey
import specialoffer.CheckSpecialOfferUseCase
import config.ConfigAdapter
import storage.KeyValueStorage

class CheckSpecialOfferUseCaseImpl(
    private val checkHasSubscriptionUseCase: CheckHasSubscriptionUseCase,
    private val keyValueStorage: KeyValueStorage,
    private val configAdapter: ConfigAdapter,
) : CheckSpecialOfferUseCase {

    override suspend fun invoke(): Boolean {
        // A missing session count reads as 0, so the first-session check fails unless the
        // configured first session is 0 or less.
        val currentSession = keyValueStorage.getLong(StorageKey.SESSION, 0L)
        // -1 means the offer has not been shown yet
        val showedAtSession = keyValueStorage.getLong(StorageKey.SPECIAL_OFFER_SHOWN_AT_SESSION, -1L)
        // The chain stops at the first failed check, and the remaining checks are never called.
        // For example, with show-every 2 and last shown at session 5: session 8 gives 8 - 5 = 3 >=
        // 3, so it returns true and stores 8. Session 7 gives 2 < 3, so it returns false.
        return currentSession.takeIf { configAdapter.configManager.getBoolean(ConfigKey.ENTER_APP_SPECIAL_OFFER_ENABLED) }
            ?.takeIf { checkHasSubscriptionUseCase().not() }
            ?.takeIf { it >= configAdapter.configManager.getLong(ConfigKey.ENTER_APP_SPECIAL_OFFER_FIRST_SESSION) }
            ?.takeIf { showedAtSession == -1L || (it - showedAtSession) >= configAdapter.configManager.getLong(ConfigKey.ENTER_APP_SPECIAL_OFFER_SHOW_EVERY_SESSION) + 1 }
            ?.apply { keyValueStorage.putLong(StorageKey.SPECIAL_OFFER_SHOWN_AT_SESSION, currentSession) }
            ?.let { true }
            ?: false
    }
}
