/*
 * Converts a Play Billing subscription ProductDetails into the app's Subscription model, and
 * returns null when any required part is missing. Only the first offer is read. Within that offer,
 * the first zero-priced phase supplies the trial and the first paid phase supplies price, currency
 * and renewal period. Periods are parsed by parsePeriod, and the display price goes through
 * formatHebrewNumerals.
 */
package com.cyridex.lib_billing.mapper

import app.billing.model.SubscriptionPeriod
import com.cyridex.lib_billing.Subscription as SubscriptionProduct
import com.cyridex.lib_billing.Subscription.PeriodUnit
import com.cyridex.lib_billing.Subscription.State
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.ProductDetails

internal fun ProductDetails.toSubscription(state: State): SubscriptionProduct? {
    if (productType != BillingClient.ProductType.SUBS) {
        return null
    }
    val offer = subscriptionOfferDetails?.firstOrNull() ?: return null
    val pricingPhasesList = offer.pricingPhases?.pricingPhaseList ?: return null

    // The free phase is optional, but a missing paid phase makes the whole result null.
    val freePhase = pricingPhasesList.firstOrNull { it.priceAmountMicros == 0L }
    val recurringPhase =
        pricingPhasesList.firstOrNull { it.priceAmountMicros > 0 } ?: return null

    val renewPeriod = parsePeriod(recurringPhase.billingPeriod) ?: return null
    // The trial is kept only when its unit is days, so "P7D" gives 7 while "P1W" gives null
    // trialDays.
    val trialDuration = freePhase?.billingPeriod
        ?.let(::parsePeriod)
        ?.takeIf { it.unit == PeriodUnit.DAYS }
        ?.count

    // Converts micros to units, so 4_990_000 becomes 4.99f; priceValue and priceRaw receive the
    // same number.
    val price = (recurringPhase.priceAmountMicros / 1_000_000.0).toFloat()
    return SubscriptionProduct(
        id = productId,
        price = formatHebrewNumerals(recurringPhase.formattedPrice),
        renewPeriod = renewPeriod,
        trialDays = trialDuration,
        state = state,
        currency = recurringPhase.priceCurrencyCode,
        priceValue = price,
        priceRaw = price,
    )
}

internal fun parsePeriod(raw: String): SubscriptionPeriod? =
    try {
        // Reads one digit at index 1 and the unit letter at index 2, so "P3M" becomes 3 MONTHS; a
        // shorter string or a non-digit throws and is caught below.
        val value = raw[1].toString().toInt()
        when (raw[2]) {
            'D' -> SubscriptionPeriod(value, PeriodUnit.DAYS)
            'W' -> SubscriptionPeriod(value, PeriodUnit.WEEKS)
            'M' -> SubscriptionPeriod(value, PeriodUnit.MONTHS)
            'Y' -> SubscriptionPeriod(value, PeriodUnit.YEARS)
            else -> null
        }
    } catch (ignored: Exception) {
        null
    }

// Replaces Hebrew letter numerals (alef to yod) with the digits 1 to 10.
private fun formatHebrewNumerals(input: String): String {
    val numerals = mapOf(
        "\u05d0" to "1",
        "\u05d1" to "2",
        "\u05d2" to "3",
        "\u05d3" to "4",
        "\u05d4" to "5",
        "\u05d5" to "6",
        "\u05d6" to "7",
        "\u05d7" to "8",
        "\u05d8" to "9",
        "\u05d9" to "10",
    )
    return Regex("[\u05d0-\u05d9]").replace(input) { numerals[it.value] ?: "" }
}
