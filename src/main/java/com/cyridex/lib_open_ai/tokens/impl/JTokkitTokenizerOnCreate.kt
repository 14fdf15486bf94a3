package com.cyridex.lib_open_ai.tokens.impl

import com.knuddels.jtokkit.Encodings
import com.knuddels.jtokkit.api.ModelType
import logging.Logger
import logging.writeLog

// Loads all default encodings and stores the one used by GPT-3.5 Turbo in the tokenizer.
internal fun createEncoding(tokenizer: JTokkitTokenizer) {
    Logger.tag("Tokenizer")
    writeLog()

    // Builds a new registry of the default encodings each time this runs.
    val encoding = Encodings.newDefaultEncodingRegistry()
        .getEncodingForModel(ModelType.GPT_3_5_TURBO)
    // encodeText, decodeTokens and getTokensNumber all read this field, so this must run before
    // them.
    tokenizer.encoding = encoding

    Logger.tag("Tokenizer")
    writeLog()
}
