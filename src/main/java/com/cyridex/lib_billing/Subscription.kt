package com.cyridex.lib_billing

import app.billing.model.SubscriptionPeriod

/**
 * A store subscription product: price is the store's formatted price ("$39.99"), priceValue the
 * same amount as a number, trialDays the free-trial length when the product has one.
 */
data class Subscription(
    val id: String,
    val price: String,
    val priceValue: Float,
    val priceRaw: Float,
    val renewPeriod: SubscriptionPeriod? = null,
    val trialDays: Int? = null,
    val state: State = State.AVAILABLE,
    val currency: String = "USD",
) {
    val hasTrialPeriod: Boolean get() = trialDays != null

    val trialPeriodDays: Int? get() = trialDays

    enum class State { AVAILABLE, OWNED }

    enum class PeriodUnit { DAYS, WEEKS, MONTHS, YEARS }
}
