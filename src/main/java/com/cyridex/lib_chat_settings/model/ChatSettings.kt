package com.cyridex.lib_chat_settings.model

import android.os.Parcel
import android.os.Parcelable

/**
 * Parcelable so it can travel in a Bundle; both fields default to AUTO. The Parcelable members are
 * written out as kotlin-parcelize would generate them (the plugin is not part of this build).
 */
public data class ChatSettings(
    val responseLength: ResponseLength = ResponseLength.AUTO,
    val responseTone: ResponseTone = ResponseTone.AUTO,
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(responseLength.name)
        out.writeString(responseTone.name)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ChatSettings> = object : Parcelable.Creator<ChatSettings> {
            override fun createFromParcel(parcel: Parcel): ChatSettings = ChatSettings(
                ResponseLength.valueOf(parcel.readString()!!),
                ResponseTone.valueOf(parcel.readString()!!),
            )

            override fun newArray(size: Int): Array<ChatSettings?> = arrayOfNulls(size)
        }
    }
}
