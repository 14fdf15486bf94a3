/*
 * Holds one web source and flattens it into a Parcel as four strings, while reading it back goes
 * through an indexed creator.
 */
package com.cyridex.lib_open_ai.client

import android.os.Parcel
import android.os.Parcelable
import creators.IndexedCreator

data class WebSource(
    val title: String,
    val url: String,
    val displayLink: String,
    val iconUrl: String,
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Fields are written in declaration order, and any reader must consume them in that same
     * order.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(title)
        out.writeString(url)
        out.writeString(displayLink)
        out.writeString(iconUrl)
    }

    companion object {
        // Shared creator, selected by index
        @JvmField
        val CREATOR: Parcelable.Creator<WebSource> = IndexedCreator(6)
    }
}
