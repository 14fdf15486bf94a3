/*
 * Callers invoke it from a coroutine and get a plain yes or no.
 */
package premiumbanner

/** Whether the premium banner is to be shown. */
interface CheckPremiumBannerRequiredUseCase {
    suspend operator fun invoke(): Boolean
}
