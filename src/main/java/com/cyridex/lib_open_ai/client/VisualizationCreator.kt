package com.cyridex.lib_open_ai.client

import android.os.Parcel
import android.os.Parcelable

class VisualizationCreator : Parcelable.Creator<Message.BotAnswer.Visualization> {
    override fun createFromParcel(parcel: Parcel): Message.BotAnswer.Visualization {
        // title may be null; the other three strings must be present.
        val title = parcel.readString()
        val code = parcel.readString() !!
        val strippedTitle = parcel.readString() !!
        val strippedCode = parcel.readString() !!
        val isErrored = parcel.readInt() != 0
        // isErrored is read last but passed first to the constructor.
        return Message.BotAnswer.Visualization(
            isErrored,
            title,
            code,
            strippedTitle,
            strippedCode
        )
    }

    override fun newArray(size: Int): Array<Message.BotAnswer.Visualization?> {
        return arrayOfNulls(size)
    }
}
