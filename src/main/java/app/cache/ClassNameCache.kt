/*
 * Memoizes each KClass's Java class name in a shared concurrent map, so repeated getCachedName
 * calls reuse the stored string.
 */
package app.cache

import java.util.concurrent.ConcurrentHashMap
import kotlin.reflect.KClass

object ClassNameCache {

    @JvmField
    val nameCache = ConcurrentHashMap<KClass<*>, String>()

    @JvmStatic
    fun KClass<*>.getCachedName(): String {
        var name = nameCache[this]
        if (name == null) {
            name = this.java.name as String
            nameCache[this] = name
        }
        return name
    }
}
