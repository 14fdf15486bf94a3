/*
 * Builds the network path to the assistant API: an OkHttpClient with three interceptors feeds
 * Retrofit, which generates the OpenAiApi that OpenAiClientImpl uses along with time and
 * search/image engine providers. Every binding is a single, so each object is built once when
 * first requested and then shared. Koin resolves lazily, so declaration order here does not
 * matter.
 */
package com.cyridex.lib_open_ai.di

import app.apienv.ApiEnvProvider
import app.util2.AppVersionProvider
import com.cyridex.lib_open_ai.client.OpenAiClient
import com.cyridex.lib_open_ai.client.impl.OpenAiClientImpl
import com.cyridex.lib_open_ai.tokens.impl.JTokkitTokenizer
import listener.ConfigManager
import converter.ResponseConverterFactory
import factories.HttpClientFactory
import factories.RetrofitFactories
import factoryimpl.HttpClientFactoryImpl
import factoryimpl.RetrofitFactoriesImpl
import app.imageengine.ImageEngineSettings
import app.network.interceptors.AuthHeaderInterceptor
import app.network.interceptors.ChainPassThroughInterceptor
import app.network.interceptors.NetworkInterceptor
import okhttp3.OkHttpClient
import openaiapi.OpenAiApi
import org.koin.dsl.module
import retrofit2.Retrofit
import retrofit2.create
import app.searchengine.SearchEngineProvider
import storage.KeyValueStorage
import time.CurrentTimeProvider
import time.DateFormatProvider
import tokenizer.Tokenizer
import dispatchers.AppDispatchers

val libOpenAiModule = module {
    single<Retrofit> {
        // The cast requires RetrofitFactories to be bound to RetrofitFactoriesImpl, whose call
        // adapter and converter factories are read below; any other binding throws
        // ClassCastException.
        with(get<RetrofitFactories>() as RetrofitFactoriesImpl) {
            // Retrofit tries converter factories in the order added, so jsonConverterFactory only
            // handles types that converterFactory declines.
            Retrofit.Builder()
                .baseUrl(get<ApiEnvProvider>().baseUrl("https://api.assistant.example"))
                .client(get<OkHttpClient>())
                .addCallAdapterFactory(callAdapterFactory)
                .addConverterFactory(converterFactory)
                .addConverterFactory(jsonConverterFactory)
                .build()
        }
    }

    // setOf keeps insertion order, so the interceptors are handed over as pass-through, auth
    // header, then network; the cast here likewise requires HttpClientFactoryImpl.
    single<OkHttpClient> {
        (get<HttpClientFactory>() as HttpClientFactoryImpl).create(
            setOf(
                get<ChainPassThroughInterceptor>(),
                get<AuthHeaderInterceptor>(),
                get<NetworkInterceptor>(),
            ),
        )
    }

    single {
        // Resolved but not passed on
        get<OkHttpClient>()
        ResponseConverterFactory()
    }

    single {
        val currentTimeProvider = get<CurrentTimeProvider>()
        val dateFormatProvider = get<DateFormatProvider>()
        val appVersionProvider = get<AppVersionProvider>()
        val keyValueStorage = get<KeyValueStorage>()
        // Arguments are positional and differ from the order of the locals above, so reordering
        // them breaks the call.
        AuthHeaderInterceptor(
            currentTimeProvider,
            appVersionProvider,
            keyValueStorage,
            dateFormatProvider,
        )
    }

    single {
        // Resolved but not passed on
        get<ApiEnvProvider>()
        ChainPassThroughInterceptor()
    }

    single {
        NetworkInterceptor(get<ConfigManager>())
    }

    single {
        ApiEnvProvider(get<KeyValueStorage>())
    }

    single {
        SearchEngineProvider(get<KeyValueStorage>())
    }

    single {
        ImageEngineSettings(get<KeyValueStorage>())
    }

    single {
        get<Retrofit>().create<OpenAiApi>()
    }

    single<OpenAiClient> {
        OpenAiClientImpl(
            openAiApi = get(),
            currentTimeProvider = get(),
            searchEngineProvider = get(),
            imageEngineProvider = get(),
        )
    }

    // The dispatcher comes straight from AppDispatchers, not from the container.
    single<Tokenizer> {
        JTokkitTokenizer(AppDispatchers.IO)
    }
}
