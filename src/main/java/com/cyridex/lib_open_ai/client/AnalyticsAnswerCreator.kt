/*
 * Rebuilds a Message.AnalyticsAnswer from a Parcel by reading its id, creation time and session id
 * in a fixed order.
 */
package com.cyridex.lib_open_ai.client

import android.os.Parcel
import android.os.Parcelable

class AnalyticsAnswerCreator : Parcelable.Creator<Message.AnalyticsAnswer> {
    override fun createFromParcel(parcel: Parcel): Message.AnalyticsAnswer {
        val id = parcel.readString() !!
        val createdAt = parcel.readLong()
        val sessionId = parcel.readString() !!

        // The read order differs from the argument order, so createdAt goes first here.
        return Message.AnalyticsAnswer(createdAt, id, sessionId)
    }

    override fun newArray(size: Int): Array<Message.AnalyticsAnswer?> {
        return arrayOfNulls(size)
    }
}
