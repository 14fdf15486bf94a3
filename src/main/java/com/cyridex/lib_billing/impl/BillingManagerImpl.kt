package com.cyridex.lib_billing.impl

import android.app.Activity
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import billing.BillingManager
import app.billing.model.Subscription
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
    private val connectionState = MutableStateFlow(0)
    private val purchaseUpdates = MutableSharedFlow<Result<Throwable, SubscriptionParams>>()
    private var pendingProductId: String? = null

    internal lateinit var lifecycleScope: LifecycleCoroutineScope
    internal lateinit var billingClient: BillingClient

    // Emits the client's connection state whenever the connection changes
    private val connectionFlow: Flow<Int>
        get() = callbackFlow {
            val retryDelay = Ref.LongRef().apply { element = 1_000L }
            val pendingJob = Ref.ObjectRef<Job?>()

            billingClient.startConnection(
                BillingConnectionListener(
                    channel = this,
                    manager = this@BillingManagerImpl,
                    retryDelay = retryDelay,
                    pendingJob = pendingJob,
                ),
            )
            trySend(billingClient.connectionState)

            awaitClose()
        }

    override fun getPurchaseUpdated(): Flow<Result<Throwable, SubscriptionParams>> =
        purchaseUpdates

    override suspend fun getSubscriptions(): Result<Throwable, List<Subscription>> =
        withContext(Dispatchers.IO) {
            runCatching {
                queryProductDetails().productDetailsList.orEmpty().map {
                    Subscription(
                        id = it.productId,
                        name = it.name,
                        description = it.description,
                        currencyCode = it.subscriptionOfferDetails?.firstOrNull()?.pricingPhases?.pricingPhaseList?.firstOrNull()?.priceCurrencyCode.orEmpty(),
                        billingPeriod = it.subscriptionOfferDetails?.firstOrNull()?.pricingPhases?.pricingPhaseList?.firstOrNull()?.billingPeriod.orEmpty(),
                        freeTrialPeriod = it.subscriptionOfferDetails?.firstOrNull()?.pricingPhases?.pricingPhaseList?.firstOrNull { phase -> phase.priceAmountMicros == 0L }?.billingPeriod.orEmpty(),
                        offerToken = it.subscriptionOfferDetails?.firstOrNull()?.offerToken.orEmpty(),
                        priceAmountMicros = (
                                it.subscriptionOfferDetails?.firstOrNull()?.pricingPhases?.pricingPhaseList?.firstOrNull()?.priceAmountMicros
                                    ?: 0L
                                ),
                    )
                }
            }.fold(
                onSuccess = {
                    it.toSuccess()
                },
                onFailure = {
                    it.toFailure()
                },
            )
        }

    override suspend fun buySubscription(
        activity: Activity,
        subscription: Subscription,
    ): Result<Throwable, Unit> = ensureConnected { connected ->
        if (!connected) {
            return@ensureConnected Result.Failure(IllegalStateException("Billing client is not connected."))
        }

        val productDetails = queryProductDetails().productDetailsList
            ?.firstOrNull { it.productId == subscription.id }
            ?: return@ensureConnected Result.Failure(IllegalStateException("Product not found."))

        when (billingClient.launchBillingFlow(
            activity,
            BillingFlowParams.newBuilder()
                .setProductDetailsParamsList(
                    listOf(
                        BillingFlowParams.ProductDetailsParams.newBuilder()
                            .setProductDetails(productDetails)
                            .setOfferToken(subscription.offerToken)
                            .build(),
                    ),
                )
                .build(),
        ).responseCode) {
            BillingClient.BillingResponseCode.OK -> Result.Success(Unit)
            else -> Result.Failure(IllegalStateException("Failed to launch billing flow"))
        }
    }

    private suspend fun queryProductDetails(): ProductDetailsResult =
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

    private suspend fun handlePurchases(purchases: Iterable<Purchase>) {
        purchases.forEach { purchase ->
            // User has the subscription that is not acknowledged yet
            if (purchase.purchaseState == Purchase.PurchaseState.PURCHASED && !purchase.isAcknowledged) {
                billingClient.acknowledgePurchase(
                    AcknowledgePurchaseParams.newBuilder()
                        .setPurchaseToken(purchase.purchaseToken)
                        .build(),
                )
            }
        }
    }

    private suspend fun <T> ensureConnected(block: suspend (Boolean) -> T): T =
        when (billingClient.isReady) {
            true -> block(true)
            else -> {
                when (billingClient.connectionState) {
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

                        block(connected)
                    }

                    else -> {
                        block(false)
                    }
                }
            }
        }

    // Lifecycle

    override fun onCreate(owner: LifecycleOwner) {
        super<DefaultLifecycleObserver>.onCreate(owner)
        lifecycleScope = owner.lifecycleScope

        billingClient = BillingClient.newBuilder(
            requireNotNull(contextProvider.context) { "Please provide a valid Context." },
        )
            .setListener(this@BillingManagerImpl)
            .enablePendingPurchases()
            .build()

        // Observe all connection states
        owner.lifecycleScope.launch(Dispatchers.IO) {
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

                    handlePurchases(result.purchasesList)
                    pendingProductId = result.purchasesList.lastOrNull()?.products?.first()
                }
            }
        }
    }

    override fun onDestroy(owner: LifecycleOwner) {
        billingClient.endConnection()
        super<DefaultLifecycleObserver>.onDestroy(owner)
    }

    override fun onPurchasesUpdated(result: BillingResult, purchases: MutableList<Purchase>?) {
        when (result.responseCode) {
            BillingClient.BillingResponseCode.OK -> {
                lifecycleScope.launch(Dispatchers.IO) {
                    purchases?.let {
                        handlePurchases(it)
                        pendingProductId = it.lastOrNull()?.products?.first()
                        purchaseUpdates.emit(
                            Result.Success(
                                SubscriptionParams(
                                    productId = pendingProductId!!,
                                    orderId = it.last().purchaseToken,
                                    purchasedAtInMillis = it.last().purchaseTime,
                                ),
                            ),
                        )
                    }
                }
            }

            BillingClient.BillingResponseCode.USER_CANCELED -> {
                lifecycleScope.launch(Dispatchers.IO) {
                    purchaseUpdates.emit(
                        Result.Failure(
                            IllegalStateException("Purchase canceled."),
                        ),
                    )
                }
            }

            else -> {
                lifecycleScope.launch(Dispatchers.IO) {
                    purchaseUpdates.emit(
                        Result.Failure(
                            IllegalStateException("Purchase failed: ${result.responseCode}"),
                        ),
                    )
                }
            }
        }
    }
}
