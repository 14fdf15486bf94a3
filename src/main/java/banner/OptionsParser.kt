/*
 * Declares how product options are read from a page's JSON under a key.
 */
package banner

import app.paywall.ProductOption
import com.google.gson.Gson
import org.json.JSONObject

/** Reads the products of a page's inject data. */
interface OptionsParser {
    val gson: Gson

    fun parseOptions(jsonObject: JSONObject, key: String): List<ProductOption>
}
