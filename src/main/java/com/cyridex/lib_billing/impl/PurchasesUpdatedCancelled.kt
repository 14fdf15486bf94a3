/*
 * Emits the cancelled state on the manager's purchase update stream, which a waiting purchase flow
 * receives.
 */
package com.cyridex.lib_billing.impl

import app.billing.model.CancelledState
import kotlinx.coroutines.CoroutineScope

internal class PurchasesUpdatedCancelled(
    private val manager: BillingManagerImpl,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        manager.purchaseUpdates.emit(CancelledState.instance)
    }
}
