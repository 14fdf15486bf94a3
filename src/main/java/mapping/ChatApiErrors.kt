/*
 * Extends Throwable with a mapping to chat API errors.
 */
package mapping

import app.network.mapping.ChatApiErrorMapper
import com.cyridex.lib_open_ai.network.error.ChatApiError

/**
 * Delegates to ChatApiErrorMapper, so every throwable is converted the same way.
 */
fun Throwable.toChatApiError(): ChatApiError = ChatApiErrorMapper.toChatApiError(this)
