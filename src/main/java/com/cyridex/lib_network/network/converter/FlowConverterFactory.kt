/*
 * Lets Retrofit return a Flow of parsed items from a line-delimited body. For a Flow<T> return
 * type it finds the next converter for T and applies it to each line separately. Lines are read
 * lazily, only while the flow is collected.
 */
package com.cyridex.lib_network.network.converter

import java.io.BufferedReader
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.onCompletion
import okhttp3.ResponseBody
import okhttp3.ResponseBody.Companion.toResponseBody
import retrofit2.Converter
import retrofit2.Retrofit

object FlowConverterFactory : Converter.Factory() {
    fun readLinesAsFlow(
        converter: Converter<ResponseBody, *>,
        body: ResponseBody,
    ): Flow<Any> {
        val reader: BufferedReader = body.byteStream().reader().let {
			it as? BufferedReader ?: it.buffered()
		}
        val lineFlow = reader.lineSequence().asFlow()
			.onCompletion {
				// Closes the body when collection ends, whether it completes, fails or is
				// cancelled.
				body.close()
			}

        // Each line of the body is converted on its own.
        return lineFlow.mapNotNull { line ->
			converter.convert(line.toResponseBody())
		}
    }

    override fun responseBodyConverter(
        type: Type,
        annotations: Array<Annotation>,
        retrofit: Retrofit,
    ): Converter<ResponseBody, *>? {
        if (Converter.Factory.getRawType(type) != Flow::class.java) {
            return null
        }
		// A raw Flow without a type argument has no element type to convert to.
		if (type !is ParameterizedType) {
			return null
		}

        val delegate = retrofit.nextResponseBodyConverter<Any>(
            null,
            Converter.Factory.getParameterUpperBound(0, type),
            annotations,
        )

        return Converter<ResponseBody, Flow<Any>> { body ->
            readLinesAsFlow(delegate, body)
        }
    }
}
