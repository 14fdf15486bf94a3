/*
 * Product option that also records whether a trial is available and the trial's length, given as a
 * count and a unit string.
 */
package app.paywall

data class OptionWithTrial(
    override val productId: String,
    override val duration: Int,
    override val durationType: String,
    override val price: String,
    override val ratedPrice: String?,
    override val durationRate: Float?,
    val trialAvailable: Boolean,
    val trialDuration: Int,
    val trialDurationType: String,
) : ProductOption
