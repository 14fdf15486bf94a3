/*
 * Exposes three injected factories under the roles a Retrofit builder takes: one call adapter and
 * two body converters.
 */
package factoryimpl

import com.cyridex.lib_network.network.converter.FlowConverterFactory
import factories.RetrofitFactories
import parser.ChatResponseParser
import retrofit2.CallAdapter
import retrofit2.Converter
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Retrofit asks converter factories in the order they were added and uses the first that gives a
 * converter. So the order in which converterFactory and jsonConverterFactory are added decides
 * which one reads each body.
 */
class RetrofitFactoriesImpl(
    gsonConverterFactory: GsonConverterFactory,
    flowsConverterFactory: FlowConverterFactory,
    chatResponseParser: ChatResponseParser,
) : RetrofitFactories {
    /** Adapts calls that return Flow or Result, so that errors arrive through them. */
    val callAdapterFactory: CallAdapter.Factory = chatResponseParser

    /** Reads a streamed body as a flow of its lines' objects. */
    val converterFactory: Converter.Factory = flowsConverterFactory

    /** Reads and writes the JSON objects themselves. */
    val jsonConverterFactory: Converter.Factory = gsonConverterFactory
}
