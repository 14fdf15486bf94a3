/*
 * Rebuilds a Message.WebSourcesAnswer from a Parcel by reading id, creation time, then a count
 * followed by that many web sources decoded by WebSource.CREATOR.
 */
package com.cyridex.lib_open_ai.client

import android.os.Parcel
import android.os.Parcelable

class WebSourcesAnswerCreator : Parcelable.Creator<Message.WebSourcesAnswer> {
    override fun createFromParcel(parcel: Parcel): Message.WebSourcesAnswer {
        val id = parcel.readString() !!
        val createdAt = parcel.readLong()
        val webSourcesCount = parcel.readInt()
        // The list keeps duplicates and order, a count of zero gives an empty list, and a negative
        // count makes ArrayList throw.
        val webSources = ArrayList<WebSource>(webSourcesCount).apply {
            repeat(webSourcesCount) {
                add(WebSource.CREATOR.createFromParcel(parcel))
            }
        }

        return Message.WebSourcesAnswer(id, createdAt, webSources)
    }

    override fun newArray(size: Int): Array<Message.WebSourcesAnswer?> {
        return arrayOfNulls(size)
    }
}
