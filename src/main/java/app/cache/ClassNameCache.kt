package app.cache

import java.util.concurrent.ConcurrentHashMap
import app.lifecycle.k_2
import pi.c_2

object ClassNameCache {

    @JvmField
    val nameCache = ConcurrentHashMap<c_2<*>, String>()

    @JvmStatic
    fun c_2<*>.getCachedName(): String {
        var name = nameCache[this]
        if (name == null) {
            name = k_2.h(this).name
            nameCache[this] = name
        }
        return name
    }
}
