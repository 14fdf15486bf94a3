/*
 * A suspend check, so callers invoke it from a coroutine.
 */
package specialoffer

/**
 * True when the special offer is due in this session; remembers the session it was shown in.
 */
interface CheckSpecialOfferUseCase {
    suspend operator fun invoke(): Boolean
}
