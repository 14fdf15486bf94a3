/*
 * Takes a JSON string of paywall options, fills in store prices for the "inapps" entries, and
 * passes the rewritten JSON to injectData. Options are parsed from both "subscriptions" and
 * "inapps", and each inapp is matched by product id against the store's subscription list. A
 * matched Option gets the store price and a rated price computed from that price divided by 52. A
 * matched OptionWithTrial gets the price and the trial availability and length. Only an "inapps"
 * object is written to the output. If the store list can't be fetched, the original string is
 * injected unchanged.
 */
package com.cyridex.feature_html_webview.presentation

import app.billing.model.PurchaseResult as GetSubscriptionsResult
import app.billing.model.SubscriptionsSuccess
import com.cyridex.feature_html_webview.data.model.BannerOptionData
import common.RegexUtils
import kotlin.math.roundToInt
import org.json.JSONObject
import priceformat.CommaThousandsPriceFormat
import priceformat.DotThousandsPriceFormat
import priceformat.PlainPriceFormat
import priceformat.PriceFormat
import priceformat.SpaceThousandsPriceFormat
import app.paywall.InjectData
import app.paywall.Option
import app.paywall.OptionWithTrial

internal suspend fun HtmlWebViewViewModel.onInjectDataReceived(string: String) {
    // Invalid JSON makes JSONObject throw here, before the store is queried.
    val jsonObject = JSONObject(string)
    val subscriptions = injectDataMapper.parseOptions(jsonObject, "subscriptions")

    val inapps = injectDataMapper.parseOptions(jsonObject, "inapps")

    val injectData = InjectData(
        subscriptions = subscriptions,
        inapps = inapps

    )
    when (val result: GetSubscriptionsResult = getSubscriptionsUseCase()) {
        is SubscriptionsSuccess -> {
            val storeSubscriptions =
                result.subscriptions

            // Options with no store match are kept exactly as they came in.
            val newInapps = injectData.inapps.map { option ->
                storeSubscriptions.find { it.id == option.productId }?.let { subscription ->
                    when (option) {
                        is OptionWithTrial -> option.copy(
                            price = subscription.price,
                            trialAvailable = subscription.hasTrialPeriod,
                            trialDuration = subscription.trialDays ?: 0,
                        )

                        is Option -> option.copy(
                            price = subscription.price,
                            ratedPrice = subscription.price.let {
                                // The first format whose pattern matches decides how the price is parsed and written back
                                var priceFormat: PriceFormat = SpaceThousandsPriceFormat
                                // The patterns are tried from most to least specific: space or
                                // no-break-space thousands with decimals, then comma thousands,
                                // then dot thousands with comma decimals, then plain digits with a
                                // decimal part.
                                var match = RegexUtils.findValue(it, Regex("[0-9]{1,3}([ \u00a0][0-9]{3})+[.,][0-9]+"))
                                if (match == null) {
                                    priceFormat = CommaThousandsPriceFormat
                                    match = Regex("[0-9]{1,3}(,[0-9]{3})+(\\.[0-9]+)?").find(it)?.value
                                }
                                if (match == null) {
                                    priceFormat = DotThousandsPriceFormat
                                    match = Regex("[0-9]{1,3}(.[0-9]{3})+\\,[0-9]+").find(it)?.value
                                }
                                if (match == null) {
                                    priceFormat = PlainPriceFormat
                                    match = Regex("[0-9]{1,13}([.,][0-9]+)").find(it)?.value
                                }
                                // If no pattern matches or parse returns null, ratedPrice is set
                                // to null.
                                match?.let { matched ->
                                    priceFormat.parse(matched)?.let { value ->
                                        // Price divided by 52, rounded to two decimals
                                        val rounded = (value / 52 * 100).roundToInt() / 100.0
                                        // Only the matched number is replaced, so any currency
                                        // text around it stays in place. For example, a parsed
                                        // value of 99.99 becomes 99.99 / 52 = 1.9229, and 192.29
                                        // rounds to 192, giving 1.92.
                                        it.replace(matched, priceFormat.format(matched, rounded))
                                    }
                                }
                            },
                        )
                    }

                } ?: option
            }

            val editedInjectData = InjectData(injectData.subscriptions, newInapps)

            // The output object holds a single "inapps" object keyed by product id, and the
            // input's subscriptions are not written to it.
            val json = JSONObject().apply {
                val inappsJson = JSONObject()
                editedInjectData.inapps.forEach {
                    // A trial option also carries the trial fields, so its JSON has more keys than
                    // a plain option's.
                    val bannerData = when (it) {
                        is Option -> BannerOptionData(
                            it.duration,
                            it.durationType,
                            it.price,
                            it.ratedPrice,
                            it.durationRate,
                        )

                        is OptionWithTrial -> BannerOptionData(
                            it.duration,
                            it.durationType,
                            it.price,
                            it.ratedPrice,
                            it.durationRate,
                            it.trialAvailable,
                            it.trialDuration,
                            it.trialDurationType,
                        )
                    }
                    // Each option is serialized with the mapper's gson and parsed back into a
                    // JSONObject, so its keys follow gson's naming of BannerOptionData fields. If
                    // two options share a productId, the later one replaces the earlier.
                    inappsJson.put(it.productId, JSONObject(injectDataMapper.gson.toJson(bannerData)))
                }
                put("inapps", inappsJson)
            }

            this.injectData(json.toString())
        }

        else -> {
            this.injectData(string)
        }
    }
}
