/*
 * Copies token ids into an IntArrayList and decodes them to text; throws unless createEncoding has
 * set the encoding.
 */
package com.cyridex.lib_open_ai.tokens.impl

import com.knuddels.jtokkit.api.IntArrayList

internal fun decodeTokens(
    tokenizer: JTokkitTokenizer,
    tokens: List<Int>,
): String = tokenizer.encoding!!.decode(IntArrayList().apply { tokens.forEach { add(it) } })
