/*
 * Stores Koin instance factories keyed by primary type and scope qualifier, plus a separate set of
 * single-instance factories. Equality and hashing use only the random id each registry draws when
 * it is created.
 */
package registry

import org.koin.core.definition.indexKey
import org.koin.core.instance.InstanceFactory
import org.koin.core.instance.SingleInstanceFactory
import java.util.UUID

class FactoryRegistry(val isTopLevel: Boolean) {

    val id = UUID.randomUUID().toString()
    internal val instances = HashSet<SingleInstanceFactory<*>>()
    internal val factories = HashMap<String, InstanceFactory<*>>()
    val eagerInstances = HashSet<Any>()
    val entries = ArrayList<Any>()
    fun registerFactory(instanceFactory: InstanceFactory<*>) {
        // Build key
        val definition = instanceFactory.beanDefinition
        // Because the qualifier is passed as null, factories sharing a primary type and scope
        // qualifier get the same key, and the later one replaces the earlier.
        val key: String = indexKey(definition.primaryType, null, definition.scopeQualifier)
        factories[key] = instanceFactory
    }

    fun registerInstance(instanceFactory: SingleInstanceFactory<*>) {
        instances += instanceFactory
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || FactoryRegistry::class.java != other.javaClass) return false
        val scope = other as FactoryRegistry
        return if (id != scope.id) false else true
    }

    override fun hashCode(): Int {
        return id.hashCode()
    }

}
