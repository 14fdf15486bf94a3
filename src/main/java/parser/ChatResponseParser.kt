/*
 * Plugs into Retrofit as a call adapter factory: for a suspend method Retrofit asks for an adapter
 * of Call<T>, and this factory picks a wrapping call by the raw type of T.
 */
package parser

import com.cyridex.lib_network.network.call.FlowCall
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import kotlinx.coroutines.flow.Flow
import retrofit2.Call
import retrofit2.CallAdapter
import retrofit2.Retrofit
import retrofitcall.DelegatingCall

/**
 * Adapts API methods that return Flow (errors are thrown when the flow is collected) or Result
 * (errors are its failure). Other return types are left to the next factory.
 */
class ChatResponseParser : CallAdapter.Factory() {
    override fun get(
        returnType: Type,
        annotations: Array<out Annotation>,
        retrofit: Retrofit,
    ): CallAdapter<*, *>? {
        // Only parameterized Call types are handled; returning null lets Retrofit try the next
        // factory.
        if (getRawType(returnType) != Call::class.java || returnType !is ParameterizedType) return null
        // valueType is the T of Call<T>, e.g. Flow<GetCompletionsStreamedResult> for
        // getCompletions.
        val valueType = getParameterUpperBound(0, returnType)
        return when (getRawType(valueType)) {
            // The whole Flow type is the response type, so the converter must build the flow
            // itself.
            Flow::class.java -> Adapter(valueType) { FlowCall(it) }
            Result::class.java -> {
                // A raw Result with no type argument cannot name its body type, so it is declined.
                if (valueType !is ParameterizedType) return null
                // For Result<X> only X goes to the converter, e.g. fetchImage's body is read as
                // GenerateImageResult.Data.Image, and ResultCall wraps it.
                Adapter(getParameterUpperBound(0, valueType)) { ResultCall(it) }
            }
            else -> null
        }
    }

    private class Adapter(
        private val type: Type,
        private val wrap: (Call<Any?>) -> Call<Any?>,
    ) : CallAdapter<Any?, Call<Any?>> {
        override fun responseType(): Type = type

        override fun adapt(call: Call<Any?>): Call<Any?> = wrap(call)
    }

    private class ResultCall(private val delegate: Call<Any?>) : DelegatingCall(delegate) {
        override fun adaptSuccess(value: Any?): Any = Result.success(value)

        override fun wrapError(throwable: Throwable): Any = Result.failure<Any?>(throwable)

        /**
         * Rebuilds the wrapper around a clone of the delegate, so a cloned call still yields a
         * Result.
         */
        override fun clone(): Call<Any?> = ResultCall(delegate.clone())
    }
}
