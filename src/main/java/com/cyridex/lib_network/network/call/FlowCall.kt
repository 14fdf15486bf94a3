/*
 * Wraps a Retrofit call so that results come back as Flow values, and failures are held inside the
 * returned flow.
 */
package com.cyridex.lib_network.network.call

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import retrofit2.Call
import retrofitcall.DelegatingCall

class FlowCall(
    private val delegate: Call<Any?>,
) : DelegatingCall(delegate) {

    override fun adaptSuccess(value: Any?): Any {
        return value as Flow<*>
    }

    override fun wrapError(throwable: Throwable): Any {
        // The error surfaces only when the caller collects this flow, not when the call completes.
        return flow<Nothing> {
            throw throwable
        }
    }

    override fun clone(): FlowCall {
        return FlowCall(delegate.clone())
    }
}
