/*
 * Holds subscription and in-app product options as two separate lists.
 */
package app.paywall

internal data class InjectData(
    val subscriptions: List<ProductOption>,
    val inapps: List<ProductOption>,
)
