/*
 * Makes one reconnect attempt after the billing service disconnects. It waits the current delay,
 * restarts the connection, reports the new state and doubles the delay.
 */
package com.cyridex.lib_billing.impl

import com.android.billingclient.api.BillingClientStateListener
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.delay
import kotlin.jvm.internal.Ref
import kotlin.math.min

internal class OnBillingServiceDisconnectedRetry(
    private val retryDelay: Ref.LongRef,
    private val listenerRef: Ref.ObjectRef<BillingClientStateListener?>,
    private val producer: ProducerScope<Int>,
    private val manager: BillingManagerImpl,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        delay(retryDelay.element)
        // The listener is null once the connection flow has closed, so no reconnect starts then.
        listenerRef.element?.let { manager.billingClient.startConnection(it) }
        producer.trySend(manager.billingClient.connectionState)
        // Exponential backoff, capped at one minute.
        retryDelay.element = min(retryDelay.element * 2, 60000L)
    }
}
