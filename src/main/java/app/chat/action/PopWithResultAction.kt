/*
 * UI action whose only payload is a WhatsNewItem.
 */
package app.chat.action

import com.cyridex.feature_whats_new.domain.WhatsNewItem

data class PopWithResultAction(val whatsNewItem: WhatsNewItem) : UiAction()
