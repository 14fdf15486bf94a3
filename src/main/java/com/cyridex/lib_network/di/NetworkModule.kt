/*
 * Registers networking dependencies in a Koin module: a connectivity manager, Retrofit factories
 * fed by a lenient snake_case Gson converter, a flow converter and a chat response parser, and a
 * shared HTTP string fetcher. Single entries are built once and reused, while factory entries are
 * rebuilt on every lookup. ContextProvider is resolved from the Koin graph but not declared here.
 */
package com.cyridex.lib_network.di

import factories.RetrofitFactories
import factories.HttpClientFactory
import com.cyridex.lib_network.network.connection.InternetConnectionManagerImpl
import com.cyridex.lib_network.network.converter.FlowConverterFactory
import com.cyridex.lib_platform.parsers.impl.EnumToLowerCaseJsonConverter
import com.google.gson.FieldNamingPolicy
import com.google.gson.GsonBuilder
import connectivity.InternetConnectionManager
import app.network.http.HttpStringFetcher
import factoryimpl.HttpClientFactoryImpl
import factoryimpl.RetrofitFactoriesImpl
import org.koin.dsl.module
import parser.ChatResponseParser
import app.util2.ContextProvider
import retrofit2.converter.gson.GsonConverterFactory

val libNetworkModule = module {
    single<InternetConnectionManager> { InternetConnectionManagerImpl(get<ContextProvider>()) }
    factory<RetrofitFactories> {
        RetrofitFactoriesImpl(
            gsonConverterFactory = get<GsonConverterFactory>(),
            flowsConverterFactory = get<FlowConverterFactory>(),
            chatResponseParser = get<ChatResponseParser>(),
        )
    }
    // HttpClientFactoryImpl is an object, so every lookup returns the same instance despite
    // factory scope.
    factory<HttpClientFactory> { HttpClientFactoryImpl }
    factory<ChatResponseParser> { ChatResponseParser() }
    single<FlowConverterFactory> { FlowConverterFactory }
    factory<GsonConverterFactory> {
        val gsonBuilder = GsonBuilder()
        gsonBuilder.setLenient()
        gsonBuilder.registerTypeAdapterFactory(EnumToLowerCaseJsonConverter())
        // Maps Kotlin property names such as userId to JSON keys such as user_id.
        gsonBuilder.setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES)
        gsonBuilder.create().let { GsonConverterFactory.create(it) }
    }
    // Being single, one HTTP client built without interceptors is shared by every user of this
    // fetcher.
    single<HttpStringFetcher> {
        HttpStringFetcher(
            get<HttpClientFactory>().create(
                interceptors = emptySet()
            )
        )
    }
}
