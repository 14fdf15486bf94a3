/*
 * Rebuilds a Message.OperationAnswer from a Parcel by reading id, creation time, text and response
 * id, with every string required to be non-null.
 */
package com.cyridex.lib_open_ai.client

import android.os.Parcel
import android.os.Parcelable

class OperationAnswerCreator : Parcelable.Creator<Message.OperationAnswer> {
    override fun createFromParcel(parcel: Parcel): Message.OperationAnswer {
        val id = parcel.readString() !!
        val createdAt = parcel.readLong()
        val text = parcel.readString() !!
        val responseId = parcel.readString() !!
        // createdAt comes first in the constructor, although id is read first.
        return Message.OperationAnswer(createdAt, id, text, responseId)
    }

    override fun newArray(size: Int): Array<Message.OperationAnswer?> {
        return arrayOfNulls(size)
    }
}
