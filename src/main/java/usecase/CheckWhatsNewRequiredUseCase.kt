/*
 * One suspending call decides whether What's New opens without the user asking.
 */
package usecase

/**
 * True when the What's New sheet should open by itself; remembers the items it reports.
 */
interface CheckWhatsNewRequiredUseCase {
    suspend operator fun invoke(): Boolean
}
