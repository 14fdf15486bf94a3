/*
 * Turns the JSON object stored under a key into product options. Each child key becomes a
 * productId, and Gson reads its value into BannerOptionData. Entries with trialAvailable set
 * become OptionWithTrial and the others become Option. A missing or non-object key gives an empty
 * list.
 */
package banner

import app.paywall.Option
import app.paywall.OptionWithTrial
import app.paywall.ProductOption
import com.google.gson.Gson
import com.cyridex.feature_html_webview.data.model.BannerOptionData
import com.google.gson.GsonBuilder
import org.json.JSONObject
import java.io.StringReader

class BannerOptionsParser : OptionsParser {
    override val gson: Gson = GsonBuilder()
        .serializeNulls()
        .create()

    override fun parseOptions(jsonObject: JSONObject, key: String): List<ProductOption> {
        val optionIds =  jsonObject.optJSONObject(key) ?: return emptyList()
        val onboardingScreens = mutableListOf<ProductOption?>()

        for (id in optionIds.keys()) {
            // getJSONObject and fromJson run outside the try, so a child that is not an object, or
            // that Gson cannot map, throws out of parseOptions.
            val jsonStr = optionIds.getJSONObject(id).toString()
            val parsedData: BannerOptionData = gson.fromJson(
                StringReader(jsonStr),
                BannerOptionData::class.java
            )

            // Any exception here, such as a null duration, price or trial field reaching !!, or a
            // failing toInt, turns only this entry into null.
            val parsedOption = try {
                if (parsedData.trialAvailable != null) {
                    OptionWithTrial(
                        productId = id,
                        duration = parsedData.duration!!.toInt(),
                        durationType = parsedData.durationType.orEmpty(),
                        ratedPrice = parsedData.ratedPrice,
                        durationRate = parsedData.durationRate,
                        price = parsedData.price!!,
                        trialAvailable = parsedData.trialAvailable,
                        trialDuration = parsedData.trialDuration!!.toInt(),
                        trialDurationType = parsedData.trialDurationType!!,
                    )
                } else {
                    Option(
                        productId = id,
                        duration = parsedData.duration!!.toInt(),
                        durationType = parsedData.durationType.orEmpty(),
                        ratedPrice = parsedData.ratedPrice,
                        durationRate = parsedData.durationRate,
                        price = parsedData.price!!,
                    )
                }
            } catch (e: Exception) {
                null
            }

            onboardingScreens += parsedOption
        }

        // Entries that failed are dropped, so the result can be shorter than the number of keys.
        return onboardingScreens.filterNotNull()
    }
}
