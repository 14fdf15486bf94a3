/*
 * With the default empty set, every feature counts as enabled.
 */
package features

import com.cyridex.lib_router.features.ControllableFeature

/**
 * Tells whether a controllable feature is on; the features given as disabled are off, all others
 * on.
 */
class FeatureSwitcher(
    private val disabled: Set<ControllableFeature> = emptySet(),
) {
    fun isEnabled(feature: ControllableFeature): Boolean = feature !in disabled
}
