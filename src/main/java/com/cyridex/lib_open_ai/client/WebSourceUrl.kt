/*
 * Maps a WebSource to its url field as a plain function value.
 */
package com.cyridex.lib_open_ai.client

internal object WebSourceUrl : (WebSource) -> String {
    override operator fun invoke(source: WebSource): String {
        return source.url
    }
}
