/*
 * Suspending Boolean check, so it must be called from a coroutine.
 */
package app.lifecycle

/** Whether the user has an active subscription. */
interface CheckHasSubscriptionUseCase {
    suspend operator fun invoke(): Boolean
}
