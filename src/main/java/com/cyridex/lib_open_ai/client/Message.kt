package com.cyridex.lib_open_ai.client

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.StringRes
import openai.chat.gpt.assistantx.R

/**
 * A message of a chat as the client sends and receives it. Every message belongs to one chat
 * (chatId) and carries the time it was made (timestamp). The parcel layouts follow the creators
 * of this package.
 */
sealed class Message : Parcelable {
    abstract val chatId: String
    abstract val timestamp: Long
    abstract val text: String

    override fun describeContents(): Int = 0

    data class UserRequest(
        override val timestamp: Long,
        override val chatId: String,
        override val text: String,
    ) : Message() {
        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeString(chatId)
            out.writeString(text)
            out.writeLong(timestamp)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<UserRequest> = UserRequestCreator()
        }
    }

    data class SystemRequest(
        override val timestamp: Long,
        override val chatId: String,
        override val text: String,
    ) : Message() {
        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeString(chatId)
            out.writeString(text)
            out.writeLong(timestamp)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<SystemRequest> = SystemRequestCreator()
        }
    }

    /**
     * A part of the assistant's answer: id is the server's id of the completion, text the part
     * that arrived, isFinished whether the server ended the answer with it.
     */
    data class BotAnswer(
        val id: String,
        override val chatId: String,
        val created: Long,
        override val timestamp: Long,
        override val text: String,
        val isFinished: Boolean,
        val finishReason: String?,
        val visualization: Visualization? = null,
        val sources: Set<WebSource> = emptySet(),
    ) : Message() {
        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeString(id)
            out.writeString(chatId)
            out.writeLong(created)
            out.writeLong(timestamp)
            out.writeString(text)
            out.writeInt(if (isFinished) 1 else 0)
            out.writeString(finishReason)
            if (visualization == null) {
                out.writeInt(0)
            } else {
                out.writeInt(1)
                visualization.writeToParcel(out, flags)
            }
            out.writeInt(sources.size)
            sources.forEach { it.writeToParcel(out, flags) }
        }

        /**
         * An image made for the answer: its address to show and to delete, and its id.
         */
        data class Visualization(
            val isError: Boolean = false,
            val imageUrl: String? = null,
            val imageDelUrl: String? = null,
            val imageId: String? = null,
            val stage: String? = null,
            val type: Type? = null,
        ) : Parcelable {
            /**
             * What the image was made for, and so what retrying it does: an answer's visualization
             * (fetched again by its id), one whose generation failed (generated again), or an
             * image request.
             */
            enum class Type { VISUALISE, DOWNLOAD, IMAGE_GENERATION }

            override fun describeContents(): Int = 0

            override fun writeToParcel(out: Parcel, flags: Int) {
                out.writeString(imageUrl)
                out.writeString(imageDelUrl)
                out.writeString(imageId)
                out.writeString(stage)
                out.writeInt(if (isError) 1 else 0)
                out.writeString(type?.name)
            }

            companion object {
                @JvmField
                val CREATOR: Parcelable.Creator<Visualization> = VisualizationCreator()
            }
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<BotAnswer> = BotAnswerCreator()
        }
    }

    data class FileMessage(
        override val chatId: String,
        override val timestamp: Long,
        override val text: String,
        val textId: String,
        val fileName: String,
        val source: Source,
        val tokenSize: Int,
    ) : Message() {
        enum class Source(@StringRes val textRes: Int) {
            DOC_MASTER(R.string.doc_master_bot_message),
            YOUTUBE(R.string.youtube_bot_message),
        }

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeString(chatId)
            out.writeLong(timestamp)
            out.writeString(text)
            out.writeString(textId)
            out.writeString(fileName)
            out.writeString(source.name)
            out.writeInt(tokenSize)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<FileMessage> = FileMessageCreator()
        }
    }

    /** Analytics data that the server sends along an answer. */
    data class AnalyticsAnswer(
        override val timestamp: Long,
        override val chatId: String,
        override val text: String,
    ) : Message() {
        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeString(chatId)
            out.writeLong(timestamp)
            out.writeString(text)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<AnalyticsAnswer> = AnalyticsAnswerCreator()
        }
    }

    /** An operation the server runs before it answers (for example "search"), with its status text. */
    data class OperationAnswer(
        override val timestamp: Long,
        override val chatId: String,
        override val text: String,
        val operation: String,
    ) : Message() {
        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeString(chatId)
            out.writeLong(timestamp)
            out.writeString(text)
            out.writeString(operation)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<OperationAnswer> = OperationAnswerCreator()
        }
    }

    /** The web sources a web search found for the answer. */
    data class WebSourcesAnswer(
        override val chatId: String,
        override val timestamp: Long,
        val webSources: List<WebSource>,
    ) : Message() {
        override val text: String get() = ""

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeString(chatId)
            out.writeLong(timestamp)
            out.writeInt(webSources.size)
            webSources.forEach { it.writeToParcel(out, flags) }
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<WebSourcesAnswer> = WebSourcesAnswerCreator()
        }
    }
}
