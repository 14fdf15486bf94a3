/*
 * Holds the items the What's New sheet shows; as a data class, equal lists make equal states.
 */
package whatsnew

import app.base.collectors.ViewState
import com.cyridex.feature_whats_new.domain.WhatsNewItem

data class WhatsNewState(
    val items: List<WhatsNewItem>,
) : ViewState
