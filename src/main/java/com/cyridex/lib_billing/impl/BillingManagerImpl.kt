/*
 * Implements the billing manager on top of the billing client, tied to a lifecycle owner. onCreate
 * builds the client and starts collecting a callback flow, which opens the connection and mirrors
 * every state into a state flow. Each time the state becomes connected, owned subscriptions are
 * queried and acknowledged. ensureConnected reads that state flow to tell purchase calls whether
 * the client is usable. Purchase results come back through onPurchasesUpdated, which hands them to
 * helper classes on the lifecycle scope.
 */
package com.cyridex.lib_billing.impl

import android.app.Activity
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import billing.BillingManager
import app.billing.model.PurchaseResult
import app.billing.model.PurchaseState
import com.cyridex.lib_billing.Subscription
import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ProductDetailsResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.QueryProductDetailsParams
import com.android.billingclient.api.QueryPurchasesParams
import com.android.billingclient.api.acknowledgePurchase
import com.android.billingclient.api.queryProductDetails
import com.android.billingclient.api.queryPurchasesAsync
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.take
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import products.SubscriptionProducts
import app.util2.ContextProvider

class BillingManagerImpl(
    private val contextProvider: ContextProvider,
) : BillingManager, DefaultLifecycleObserver, PurchasesUpdatedListener {
    /**
     * Mirrors the latest state collected in onCreate; ensureConnected suspends on it while a
     * connection attempt is running.
     */
    private val connectionState = MutableStateFlow(0)
    /**
     * With no replay, a value emitted while nothing collects is not kept for later collectors.
     */
    internal val purchaseUpdates = MutableSharedFlow<PurchaseState>()
    /**
     * Set to the first product of the last purchase returned after connecting, or null when there
     * are no purchases.
     */
    internal var pendingProductId: String? = null

    /**
     * Both lateinit fields are assigned only in onCreate, so touching them earlier throws
     * UninitializedPropertyAccessException.
     */
    internal lateinit var lifecycleScope: LifecycleCoroutineScope
    internal lateinit var billingClient: BillingClient

    // Emits the client's connection state whenever the connection changes
    private val connectionFlow: Flow<Int>
        get() = callbackFlow {
            // The retry delay and pending job are created fresh for each collection and shared
            // with the listener by reference.
            val retryDelay = Ref.LongRef().apply { element = 1_000L }
            val pendingJob = Ref.ObjectRef<Job?>()

            // Every collection of this getter-built flow starts a new connection, and onCreate
            // collects it only once.
            billingClient.startConnection(
                BillingConnectionListener(
                    channel = this,
                    manager = this@BillingManagerImpl,
                    retryDelay = retryDelay,
                    pendingJob = pendingJob,
                ),
            )
            // Sends the state right after startConnection, so a collector sees a value before any
            // callback arrives.
            trySend(billingClient.connectionState)

            // Keeps the flow open until its collector is cancelled, which here means the lifecycle
            // scope ends.
            awaitClose()
        }

    override fun getPurchaseUpdated(): Flow<PurchaseState> =
        purchaseUpdates

    /**
     * Runs the loader on the IO dispatcher; the loader reaches the client through this manager.
     */
    override suspend fun getSubscriptions(): PurchaseResult =
        withContext(Dispatchers.IO) { SubscriptionsLoader(this@BillingManagerImpl)() }

    /**
     * The collector receives false when the client was neither ready nor became connected.
     */
    override suspend fun buySubscription(
        activity: Activity,
        subscription: Subscription,
    ): PurchaseState = ensureConnected { connected ->
        BuySubscriptionCollector(this, activity, subscription)(connected)
    }

    /**
     * Requests details for every id in SubscriptionProducts.products, each marked as a
     * subscription product.
     */
    internal suspend fun queryProductDetails(): ProductDetailsResult =
        billingClient.queryProductDetails(
            QueryProductDetailsParams.newBuilder()
                .setProductList(
                    SubscriptionProducts.products.map { productId ->
                        QueryProductDetailsParams.Product.newBuilder()
                            .setProductId(productId)
                            .setProductType(BillingClient.ProductType.SUBS)
                            .build()
                    },
                )
                .build(),
        )

    internal suspend fun handlePurchases(purchases: Iterable<Purchase>) {
        purchases.forEach { purchase ->
            // User has the subscription that is not acknowledged yet
            if (purchase.purchaseState == Purchase.PurchaseState.PURCHASED && !purchase.isAcknowledged) {
                // Purchases that are pending or already acknowledged are passed over.
                billingClient.acknowledgePurchase(
                    AcknowledgePurchaseParams.newBuilder()
                        .setPurchaseToken(purchase.purchaseToken)
                        .build(),
                )
            }
        }
    }

    /**
     * Only waits on an attempt that is already running and never starts a connection itself.
     */
    internal suspend fun <T> ensureConnected(block: suspend (Boolean) -> T): T =
        when (billingClient.isReady) {
            true -> block(true)
            else -> {
                when (billingClient.connectionState) {
                    // For example, a state sequence of CONNECTING then CONNECTED gives
                    // block(true), while CONNECTING then DISCONNECTED gives block(false).
                    BillingClient.ConnectionState.CONNECTING -> {
                        var connected = false

                        // Wait until the running connection attempt has finished
                        connectionState
                            .filter { it != BillingClient.ConnectionState.CONNECTING }
                            .take(1)
                            .collect { state ->
                                connected = when (state) {
                                    BillingClient.ConnectionState.CONNECTED -> true
                                    else -> false
                                }
                            }

                        // Runs the block after the wait, with connected false for any state other
                        // than CONNECTED.
                        block(connected)
                    }

                    else -> {
                        // The client is idle or closed, so the block runs at once with false.
                        block(false)
                    }
                }
            }
        }

    // Lifecycle

    override fun onCreate(owner: LifecycleOwner) {
        super<DefaultLifecycleObserver>.onCreate(owner)
        // Must be assigned before any purchase callback, because onPurchasesUpdated launches on
        // this scope.
        lifecycleScope = owner.lifecycleScope

        // Throws IllegalArgumentException with this message when the provider has no context.
        billingClient = BillingClient.newBuilder(
            requireNotNull(contextProvider.context) { "Please provide a valid Context." },
        )
            .setListener(this@BillingManagerImpl)
            .enablePendingPurchases()
            .build()

        // Observe all connection states
        owner.lifecycleScope.launch(Dispatchers.IO) {
            // Runs until the owner's lifecycle scope is cancelled, keeping the connection flow
            // alive.
            connectionFlow.collect { state ->
                connectionState.value = state

                if (state == BillingClient.ConnectionState.CONNECTED) {
                    // Get all pending purchases once connected
                    val result = billingClient.queryPurchasesAsync(
                        QueryPurchasesParams.newBuilder()
                            .setProductType(
                                BillingClient.ProductType.SUBS,
                            )
                            .build(),
                    )

                    // Runs on every transition to connected, so purchases bought while
                    // disconnected are acknowledged on reconnect.
                    handlePurchases(result.purchasesList)
                    pendingProductId = result.purchasesList.lastOrNull()?.products?.first()
                }
            }
        }
    }

    override fun onDestroy(owner: LifecycleOwner) {
        // Closes the client before the observer's default handling runs.
        billingClient.endConnection()
        super<DefaultLifecycleObserver>.onDestroy(owner)
    }

    override fun onPurchasesUpdated(result: BillingResult, purchases: MutableList<Purchase>?) {
        // Hands the result off to a coroutine, dispatched by response code, and passes purchases
        // through even when null.
        lifecycleScope.launch(Dispatchers.IO) {
            when (result.responseCode) {
                BillingClient.BillingResponseCode.OK -> PurchasesUpdatedHandler(this@BillingManagerImpl, purchases)(this)
                BillingClient.BillingResponseCode.USER_CANCELED -> PurchasesUpdatedCancelled(this@BillingManagerImpl)(this)
                else -> PurchasesUpdatedError(this@BillingManagerImpl)(this)
            }
        }
    }
}
