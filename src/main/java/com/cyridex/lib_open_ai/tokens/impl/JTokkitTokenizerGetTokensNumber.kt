/*
 * Counts the tokens by encoding the whole text; throws unless createEncoding has set the encoding.
 */
package com.cyridex.lib_open_ai.tokens.impl

internal fun getTokensNumber(
    tokenizer: JTokkitTokenizer,
    text: String,
): Int = tokenizer.encoding!!.encode(text).size()
