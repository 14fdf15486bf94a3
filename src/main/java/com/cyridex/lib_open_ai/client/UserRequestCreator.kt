/*
 * Rebuilds a Message.UserRequest from a Parcel by reading id, text and then creation time, and a
 * null string in either slot throws NullPointerException.
 */
package com.cyridex.lib_open_ai.client

import android.os.Parcel
import android.os.Parcelable

class UserRequestCreator : Parcelable.Creator<Message.UserRequest> {
    override fun createFromParcel(parcel: Parcel): Message.UserRequest {
        val id = parcel.readString() !!
        val text = parcel.readString() !!
        val createdAt = parcel.readLong()
        // createdAt is passed first even though it is read last.
        return Message.UserRequest(createdAt, id, text)
    }

    override fun newArray(size: Int): Array<Message.UserRequest?> {
        return arrayOfNulls(size)
    }
}
