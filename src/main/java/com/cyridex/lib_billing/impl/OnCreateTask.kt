/*
 * Opens the billing connection as a flow of connection states and hands each state to a collector
 * for as long as the caller runs. The flow starts the connection and emits the current state at
 * once. It also shares a one-second starting delay and a listener reference with the connection
 * listener so that retries can reuse them.
 */
package com.cyridex.lib_billing.impl

import com.cyridex.feature_onboarding.presentation.banner.BannerFlowCollector
import com.android.billingclient.api.BillingClientStateListener
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.channelFlow
import kotlin.jvm.internal.Ref

internal class OnCreateTask(
    private val manager: BillingManagerImpl,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        val connectionStateFlow =
            channelFlow {
                val retryDelay = Ref.LongRef().apply { element = 1000L }
                val listenerRef = Ref.ObjectRef<BillingClientStateListener?>()
                val listener =
                    BillingConnectionListener(
                        producer = this,
                        manager = manager,
                        retryDelay = retryDelay,
                        listenerRef = listenerRef,
                    )
                listenerRef.element = listener
                manager.billingClient.startConnection(listener)
                trySend(manager.billingClient.connectionState)
                // Clearing the reference when collection stops keeps a pending retry from
                // reconnecting.
                awaitClose { listenerRef.element = null }
            }
        connectionStateFlow.collect(BannerFlowCollector(manager, 4))
    }
}
