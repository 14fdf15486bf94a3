/*
 * Reports whether the user has a subscription. A debug premium option forces true. Otherwise a
 * cached flag in key-value storage is returned at once while a refresh launched on the injected
 * scope overwrites it later. Only the first call, with no cached flag, waits for the billing
 * lookup and stores its result, falling back to false. `resolveStatus` turns the billing result
 * into true, false or null, and null means no usable answer.
 */
package com.cyridex.feature_html_webview.domain.impl

import app.billing.model.ErrorEvent
import app.billing.model.SubscriptionsSuccess
import com.cyridex.lib_storage.storage.StorageKey
import debugoptions.DebugOptions
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import storage.KeyValueStorage
import app.lifecycle.CheckHasSubscriptionUseCase
import usecase.GetSubscriptionsUseCase
import timber.log.Timber

class CheckHasSubscriptionUseCaseImpl(
    private val getSubscriptionsUseCase: GetSubscriptionsUseCase,
    private val debugOptions: DebugOptions,
    private val keyValueStorage: KeyValueStorage,
    private val scope: CoroutineScope,
) : CheckHasSubscriptionUseCase {
    override suspend fun invoke(): Boolean {
        val hasSubscription = if (debugOptions.hasPremiumDebug()) {
            // Force premium in debug
            true
        } else {
            if (keyValueStorage.contains(StorageKey.HAS_SUBSCRIPTION)) {
                val result = keyValueStorage.getBoolean(StorageKey.HAS_SUBSCRIPTION)
                // Update cache, but return result
                scope.launch {
                    // A null status (lookup failed or returned no subscriptions) leaves the cached
                    // flag unchanged, so one bad refresh never flips a stored value.
                    resolveStatus()?.also { hasSubscription ->
                        keyValueStorage.putBoolean(StorageKey.HAS_SUBSCRIPTION, hasSubscription)
                    }
                }
                result
            } else {
                // An unusable first lookup is stored as false, so later calls return false from
                // cache until a background refresh gets a real answer.
                val subscriptionStatus = resolveStatus() ?: false
                keyValueStorage.putBoolean(StorageKey.HAS_SUBSCRIPTION, subscriptionStatus)
                subscriptionStatus
            }
        }
        Timber.d("hasSubscription=$hasSubscription")
        return hasSubscription
    }

    private suspend fun resolveStatus(): Boolean? {
        val result = getSubscriptionsUseCase()
        val status = when (result) {
            is SubscriptionsSuccess -> {
                // An empty list counts as invalid and yields null rather than false, so it neither
                // overwrites the cache nor reports "no subscription" directly.
                if (result.subscriptions.isNotEmpty()) {
                    result.hasOwnedSubscription
                } else {
                    null // invalid result
                }
            }
            else -> null
        }
        Timber.d("Subscription status resolved")
        return status
    }
}
