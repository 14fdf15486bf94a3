/*
 * Maps between stored chat entities and the client's message types. A bot answer becomes an
 * entity, and stored files and user requests become client messages.
 */
package welvebex

import android.content.res.Resources
import app.chat.entity.BotAnswerEntity
import app.chat.entity.TextFileEntity
import app.chat.entity.UserRequestEntity
import com.cyridex.lib_open_ai.client.Message.BotAnswer
import com.cyridex.lib_open_ai.client.Message.FileMessage
import com.cyridex.lib_open_ai.client.Message.UserRequest

fun BotAnswer.toBotMessage(
    id: Long,
) = BotAnswerEntity(
    id = id,
    remoteId = this.id,
    chatId = chatId,
    timestamp = timestamp,
    updatedAt = timestamp,
    text = text,
    isLiked = isLiked,
    model = model,
    hasError = 0,
    errorCode = 0L,
    mediaType = visualization?.mediaType,
    fileId = visualization?.fileId,
    fileName = visualization?.fileName,
)

fun TextFileEntity.toFileMessage(
    text: String,
    resources: Resources,
): FileMessage? {
    // "PDF" maps to DOC_MASTER. Other names go through valueOf, and an unknown name yields null,
    // so no message is built.
    val source = if (this.source == "PDF") {
        FileMessage.Source.DOC_MASTER
    } else {
        runCatching { FileMessage.Source.valueOf(this.source) }.getOrNull()
    }
    source ?: return null
    return FileMessage(
        chatId = chatId,
        timestamp = timestamp,
        text = resources.getString(source.textRes, text),
        textId = textId,
        fileName = fileName,
        source = source,
        tokenSize = tokens,
    )
}

fun UserRequestEntity.toUserRequest() = UserRequest(
    timestamp = timestamp,
    chatId = chatId,
    text = text,
)
