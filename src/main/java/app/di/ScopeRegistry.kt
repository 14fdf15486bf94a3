/*
 * Creates the root Koin scope on construction, recording its qualifier in the set and storing a
 * Scope built with id "_root_" and the root flag true under that same id in a concurrent map.
 */
package app.di

import org.koin.core.Koin
import java.util.concurrent.ConcurrentHashMap
import org.koin.core.scope.Scope
import org.koin.core.qualifier.Qualifier
import org.koin.core.qualifier.StringQualifier

class ScopeRegistry(val koin: Koin) {
    val rootScope: Scope
    val qualifiers: HashSet<Qualifier> = hashSetOf()
    val scopesById: ConcurrentHashMap<String, Scope> = ConcurrentHashMap()

    init {
        qualifiers.add(rootQualifier)
        rootScope = Scope(
            rootQualifier,
            "_root_",
            true,
            koin
        )
        scopesById["_root_"] = rootScope
    }

    companion object {
        val rootQualifier: Qualifier = StringQualifier("_root_")
    }
}
