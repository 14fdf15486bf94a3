package com.cyridex.lib_open_ai.client.impl

import app.network.mapping.ChatApiErrorMapper
import kotlinx.coroutines.flow.FlowCollector

/**
 * Wraps an arbitrary exception into a [ChatApiError].
 */
internal val generateImageCatchLambda: suspend FlowCollector<*>.(Throwable) -> Unit = {
    throw ChatApiErrorMapper.toChatApiError(it)
}
