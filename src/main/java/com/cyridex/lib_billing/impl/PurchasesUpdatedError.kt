/*
 * Emits the error state on the manager's purchase update stream, which a waiting purchase flow
 * receives.
 */
package com.cyridex.lib_billing.impl

import app.billing.model.ErrorState
import kotlinx.coroutines.CoroutineScope

internal class PurchasesUpdatedError(
    private val manager: BillingManagerImpl,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        manager.purchaseUpdates.emit(ErrorState.instance)
    }
}
