package com.cyridex.lib_image_settings.model

import android.os.Parcel
import android.os.Parcelable

/**
 * Both fields have defaults, so ImageSettings() means Size.DEFAULT with Style.DEFAULT. The Parcelable
 * members are written out as kotlin-parcelize would generate them (the plugin is not part of this build).
 */
data class ImageSettings(
    val size: Size = Size.DEFAULT,
    val style: Style = Style.DEFAULT,
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(size.name)
        out.writeString(style.name)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ImageSettings> = object : Parcelable.Creator<ImageSettings> {
            override fun createFromParcel(parcel: Parcel): ImageSettings = ImageSettings(
                Size.valueOf(parcel.readString()!!),
                Style.valueOf(parcel.readString()!!),
            )

            override fun newArray(size: Int): Array<ImageSettings?> = arrayOfNulls(size)
        }
    }
}
