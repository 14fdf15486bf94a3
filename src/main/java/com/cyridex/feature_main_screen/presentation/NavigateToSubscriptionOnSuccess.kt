/*
 * A shared object usable wherever a () -> Unit callback is expected.
 */
package com.cyridex.feature_main_screen.presentation

// No-op default callback
internal object NavigateToSubscriptionOnSuccess : () -> Unit {

    override fun invoke() = Unit
}
