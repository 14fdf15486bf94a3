/*
 * Turns the billing client's connection callbacks into a producer channel. Each callback sends the
 * client's current connection state. A successful setup resets the shared retry delay, and each
 * disconnect schedules one delayed signal whose wait doubles every time.
 */
package com.cyridex.lib_billing.impl

import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingResult
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

internal class BillingConnectionListener(
    private val channel: ProducerScope<Int>,
    private val manager: BillingManagerImpl,
    private val retryDelay: Ref.LongRef,
    private val pendingJob: Ref.ObjectRef<Job?>,
) : BillingClientStateListener {
    override fun onBillingSetupFinished(result: BillingResult) {
        val state = manager.billingClient.connectionState
        channel.trySend(state)

        if (result.responseCode == 0) {
            // After a zero response code the next disconnect starts waiting from one second again.
            retryDelay.element = 1000L
        }
    }

    override fun onBillingServiceDisconnected() {
        val state = manager.billingClient.connectionState
        channel.trySend(state)

        manager.lifecycleScope.launch(Dispatchers.IO) {
            // Cancelling the earlier job leaves at most one delayed signal pending across repeated
            // disconnects.
            pendingJob.element?.cancel()

            val job = launch {
                delay(retryDelay.element)
                // The delay doubles with a 30 s cap: 1000, 2000, 4000, 8000, 16000, then 30000
                // instead of 32000.
                retryDelay.element = minOf(retryDelay.element * 2, 30_000L)
                channel.trySend(1)
            }
            pendingJob.element = job

            val state2 = manager.billingClient.connectionState
            channel.trySend(state2)
        }
    }
}
