/*
 * Wraps a Gson instance for two-way conversion; reading returns null instead of throwing on any
 * failure.
 */
package app.json

import com.google.gson.internal.Primitives
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.io.StringReader

class JsonConverter(private val gson: Gson) {
    fun <T> fromJson(clazz: Class<T>, json: String): T? {
        var result: T? = null
        try {
            val typeToken = TypeToken.get(clazz)
            val parsed = if (json == null) null else gson.fromJson(StringReader(json), typeToken)
            // Primitives.wrap maps a primitive class such as int to its boxed class, so the cast
            // succeeds.
            result = Primitives.wrap(clazz).cast(parsed)
        } catch (e: Exception) {
            // Input that cannot be parsed yields null.
        }
        return result
    }

    fun toJson(obj: Any?): String {
        return gson.toJson(obj)
    }
}
