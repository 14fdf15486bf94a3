package websources

import com.cyridex.lib_open_ai.client.WebSource

/**
 * A web source link under a bot answer.
 */
data class ChatFollowUpItem(val source: WebSource)
