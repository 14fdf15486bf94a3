package com.cyridex.lib_youtube.api

import fetcher.YoutubeSubtitles
import retrofit2.http.GET
import retrofit2.http.Query

/**
 * The API host's transcript request: the subtitles of one video, by its id.
 */
interface YoutubeApi {

    @GET("youtube/subtitles")
    suspend fun getSubtitles(@Query("video_id") videoId: String): YoutubeSubtitles
}
