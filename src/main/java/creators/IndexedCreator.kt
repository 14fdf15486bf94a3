package creators

import android.os.Parcel
import android.os.Parcelable
import com.cyridex.lib_open_ai.client.WebSource

/**
 * One creator class for several parcelables, told apart by [index]: 6 reads a [WebSource] (its
 * four strings in declaration order).
 */
class IndexedCreator<T>(private val index: Int) : Parcelable.Creator<T> {
    @Suppress("UNCHECKED_CAST")
    override fun createFromParcel(parcel: Parcel): T = when (index) {
        6 -> WebSource(parcel.readString()!!, parcel.readString()!!, parcel.readString()!!, parcel.readString()!!)
        else -> throw IllegalArgumentException("No parcelable for creator index $index")
    } as T

    @Suppress("UNCHECKED_CAST")
    override fun newArray(size: Int): Array<T?> = when (index) {
        6 -> arrayOfNulls<WebSource>(size)
        else -> throw IllegalArgumentException("No parcelable for creator index $index")
    } as Array<T?>
}
