/*
 * Types out a system message by adding each character to a shared buffer and emitting the growing
 * text, so empty input emits nothing.
 */
package com.cyridex.feature_chat.domain.usecases.impl

import com.cyridex.feature_chat.analytics.LimitReachedReason
import com.cyridex.feature_chat.domain.models.SystemMessage
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import kotlin.jvm.internal.Ref

// Emits the text one character at a time, every 25 ms
internal suspend fun FlowCollector<SystemMessage>.typeSystemMessage(
    inputText: String,
    buffer: Ref.ObjectRef<String>,
    messageType: SystemMessage.Type,
    previousText: Ref.ObjectRef<String>,
    limitReason: LimitReachedReason?,
): Unit {
    for (char in inputText) {
        delay(25L)

        buffer.element += char

        // The flag stays true until the buffer is as long as the input: from an empty buffer, "Hi"
        // emits "H" with true, then "Hi" with false.
        emit(
            SystemMessage(
                messageType,
                buffer.element,
                buffer.element.length != inputText.length,
                previousText.element,
                limitReason,
            )
        )
    }
}
