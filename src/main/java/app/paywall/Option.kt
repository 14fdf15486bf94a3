/*
 * Product option without trial fields; ratedPrice and durationRate may be null.
 */
package app.paywall

data class Option(
    override val productId: String,
    override val duration: Int,
    override val durationType: String,
    override val price: String,
    override val ratedPrice: String?,
    override val durationRate: Float?,
) : ProductOption
