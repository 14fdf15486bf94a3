/*
 * Rebuilds a Message.BotAnswer from a Parcel by reading its fields in a fixed order, then an
 * optional visualization and a counted run of web sources, each decoded by its own CREATOR from
 * the same parcel.
 */
package com.cyridex.lib_open_ai.client

import android.os.Parcel
import android.os.Parcelable

class BotAnswerCreator : Parcelable.Creator<Message.BotAnswer> {
    override fun createFromParcel(parcel: Parcel): Message.BotAnswer {
        val id = parcel.readString() !!
        val text = parcel.readString() !!
        val createdAt = parcel.readLong()
        val sequenceId = parcel.readLong()
        val title = parcel.readString() !!
        // Booleans travel as ints, and any nonzero value means true.
        val isHidden = parcel.readInt() != 0
        // botId is the only string here read without !!, so it may stay null.
        val botId = parcel.readString()
        // A zero flag marks an absent visualization; otherwise its fields follow directly in the
        // parcel.
        val visualization = if (parcel.readInt() == 0) {
            null
        } else {
            Message.BotAnswer.Visualization.CREATOR.createFromParcel(parcel)
        }
        val webSourcesCount = parcel.readInt()
        // Equal sources collapse in the set, and first-seen order is kept.
        val webSources = LinkedHashSet<WebSource>(webSourcesCount).apply {
            repeat(webSourcesCount) {
                add(WebSource.CREATOR.createFromParcel(parcel))
            }
        }

        return Message.BotAnswer(
            id,
            text,
            createdAt,
            sequenceId,
            title,
            isHidden,
            botId,
            visualization,
            webSources
        )
    }

    override fun newArray(size: Int): Array<Message.BotAnswer?> {
        return arrayOfNulls(size)
    }
}
