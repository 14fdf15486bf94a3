package com.cyridex.lib_open_ai.tokens.impl

// Keeps the text when it fits into maxTokens, otherwise decodes only its first maxTokens tokens.
internal suspend fun cutText(
    tokenizer: JTokkitTokenizer,
    text: String,
    maxTokens: Int,
): String {
    val tokens = tokenizer.afterInit { encodeText(tokenizer, text) }

    // Text that already fits is returned as is, without passing through decode.
    return if (tokens.size <= maxTokens) {
        text
    } else {
        // For example, 10 tokens with maxTokens 4 keep the first 4; a negative maxTokens makes
        // take throw.
        val keptTokens = tokens.take(maxTokens)
        tokenizer.afterInit { decodeTokens(tokenizer, keptTokens) }
    }
}
