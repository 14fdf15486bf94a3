/*
 * Gson model for one banner purchase option. Every field is nullable and defaults to null, so keys
 * missing from the JSON stay null rather than failing.
 */
package com.cyridex.feature_html_webview.data.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName as b_2

@Keep
data class BannerOptionData(
    @b_2("duration")
    val duration: Int? = null,

    @b_2("duration_type")
    val durationType: String? = null,

    @b_2("price")
    val price: String? = null,

    @b_2("rated_price")
    val ratedPrice: String? = null,

    @b_2("duration_rate")
    val durationRate: Float? = null,

    @b_2("trial_available")
    val trialAvailable: Boolean? = null,

    @b_2("trial_duration")
    val trialDuration: Int? = null,

    @b_2("trial_duration_type")
    val trialDurationType: String? = null,
)
