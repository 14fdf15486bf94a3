/*
 * Rebuilds a Message.FileMessage from a Parcel, reading each value in the order the writer must
 * have used.
 */
package com.cyridex.lib_open_ai.client

import android.os.Parcel
import android.os.Parcelable

class FileMessageCreator : Parcelable.Creator<Message.FileMessage> {
    override fun createFromParcel(parcel: Parcel): Message.FileMessage {
        // Each string must be non-null or !! throws, and source holds an enum constant name, so an
        // unknown name makes valueOf throw IllegalArgumentException.
        return Message.FileMessage(
            chatId = parcel.readString() !!,
            timestamp = parcel.readLong(),
            text = parcel.readString() !!,
            textId = parcel.readString() !!,
            fileName = parcel.readString() !!,
            source = Message.FileMessage.Source.valueOf(parcel.readString() !!),
            tokenSize = parcel.readInt(),
        )
    }

    override fun newArray(size: Int): Array<Message.FileMessage?> {
        return arrayOfNulls(size)
    }
}
