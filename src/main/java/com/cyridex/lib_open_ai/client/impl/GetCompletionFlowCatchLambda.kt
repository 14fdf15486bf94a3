package com.cyridex.lib_open_ai.client.impl

import app.network.mapping.ChatApiErrorMapper
import kotlinx.coroutines.flow.FlowCollector

/**
 * Wraps exceptions emitted during completion streaming into [ChatApiError] instances.
 */
internal val getCompletionFlowCatchLambda: suspend FlowCollector<*>.(Throwable) -> Unit = {
    throw ChatApiErrorMapper.toChatApiError(it)
}
