/*
 * A single suspending check on whether any What's New items exist for this version.
 */
package usecase

/**
 * True when this version has any What's New items.
 */
interface CheckHasWhatsNewUseCase {
    suspend operator fun invoke(): Boolean
}
