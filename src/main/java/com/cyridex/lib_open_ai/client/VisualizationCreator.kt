package com.cyridex.lib_open_ai.client

import android.os.Parcel
import android.os.Parcelable

class VisualizationCreator : Parcelable.Creator<Message.BotAnswer.Visualization> {
    override fun createFromParcel(parcel: Parcel): Message.BotAnswer.Visualization {
        // Each of the four strings may be null.
        val title = parcel.readString()
        val code = parcel.readString()
        val strippedTitle = parcel.readString()
        val strippedCode = parcel.readString()
        val isErrored = parcel.readInt() != 0
        val type = parcel.readString()?.let { Message.BotAnswer.Visualization.Type.valueOf(it) }
        // isErrored is read after the strings but passed first to the constructor.
        return Message.BotAnswer.Visualization(
            isErrored,
            title,
            code,
            strippedTitle,
            strippedCode,
            type
        )
    }

    override fun newArray(size: Int): Array<Message.BotAnswer.Visualization?> {
        return arrayOfNulls(size)
    }
}
