/*
 * Lists the What's New items.
 */
package items

import com.cyridex.feature_whats_new.domain.WhatsNewItem

/**
 * The What's New items of this version: every WhatsNewItem, in declaration order.
 */
class GetWhatsNewItemsUseCase {
    /**
     * The function is suspend in form only: it copies the enum's entries and does no I/O.
     */
    suspend operator fun invoke(): List<WhatsNewItem> = WhatsNewItem.entries.toList()
}
