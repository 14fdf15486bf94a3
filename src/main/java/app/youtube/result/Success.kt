/*
 * Successful YouTube link result: text id, token count, truncation flag.
 */
package app.youtube.result

data class Success(
    val textId: String,
    val originalTokens: Int,
    val truncated: Boolean,
) : ProcessYoutubeLinkResult()
