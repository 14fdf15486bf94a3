package app.network.http

import okhttp3.OkHttpClient

/** Fetches texts over plain HTTP with its own client. */
class HttpStringFetcher(
    private val client: OkHttpClient,
)
