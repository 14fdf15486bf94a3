/*
 * Declares suspending calls that count a text's tokens and cut it to a token limit, on an object
 * that can observe a lifecycle.
 */
package tokenizer

import androidx.lifecycle.LifecycleObserver

/** Counts and cuts text in model tokens; it gets ready when the process is created. */
interface Tokenizer : LifecycleObserver {
    /** The text cut to at most maxTokens tokens. */
    suspend fun cut(text: String, maxTokens: Int): String

    /**
     * ChatHistoryInteractor charges each message against its request budget with this count.
     */
    suspend fun getTokensNumber(text: String): Int
}
