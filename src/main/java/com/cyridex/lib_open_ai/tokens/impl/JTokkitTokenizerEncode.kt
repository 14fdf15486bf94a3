/*
 * Encodes text into boxed token ids, and returns an empty list on a null result; createEncoding
 * must run first.
 */
package com.cyridex.lib_open_ai.tokens.impl

internal fun encodeText(
    tokenizer: JTokkitTokenizer,
    text: String,
): List<Int> = tokenizer.encoding!!.encode(text)?.boxed() ?: emptyList()
