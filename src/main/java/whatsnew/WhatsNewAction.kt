/*
 * The class is sealed, so a when over the sheet's actions covers both cases: a tap carries the
 * item, and Close carries nothing.
 */
package whatsnew

import app.base.collectors.ViewAction
import com.cyridex.feature_whats_new.domain.WhatsNewItem

/**
 * What the What's New sheet does: report the chosen item, or just close.
 */
sealed class WhatsNewAction : ViewAction {
    data class ItemClicked(val item: WhatsNewItem) : WhatsNewAction()

    object Close : WhatsNewAction()
}
