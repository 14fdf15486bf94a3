/*
 * Declares the suspending check for a pinned chat message.
 */
package app.pinned.domain

/**
 * Whether any chat message is pinned.
 */
interface CheckHasPinnedUseCase {
    suspend operator fun invoke(): Boolean
}
