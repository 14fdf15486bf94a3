package com.cyridex.lib_youtube.di

import com.cyridex.lib_youtube.api.YoutubeApi
import fetcher.YoutubeFetcher
import org.koin.dsl.module
import retrofit2.Retrofit
import retrofit2.create

val libYoutubeModule = module {
    single<YoutubeApi> { get<Retrofit>().create() }
    single { YoutubeFetcher(get()) }
}
