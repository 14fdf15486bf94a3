/*
 * Rebuilds a Message.SystemRequest from a Parcel, reading id and text as non-null strings and then
 * the creation time as a long.
 */
package com.cyridex.lib_open_ai.client

import android.os.Parcel
import android.os.Parcelable

class SystemRequestCreator : Parcelable.Creator<Message.SystemRequest> {
    override fun createFromParcel(parcel: Parcel): Message.SystemRequest {
        val id = parcel.readString() !!
        val text = parcel.readString() !!
        val createdAt = parcel.readLong()
        // The arguments reorder the reads, so createdAt goes first.
        return Message.SystemRequest(createdAt, id, text)
    }

    override fun newArray(size: Int): Array<Message.SystemRequest?> {
        return arrayOfNulls(size)
    }
}
