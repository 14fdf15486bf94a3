/*
 * Bundles adapters for several callback interfaces with static helpers for parsing and wiring. As
 * a bitmap pool it keeps nothing: each request allocates a new bitmap and each returned one is
 * recycled. GIF resources are saved as the decoder's raw bytes, and raw SQLite databases get one
 * cached wrapper per holder. The companion parses Escher property blocks in two passes (fixed
 * headers, then the data after them), splits header or footer text on &L, &C and &R, checks
 * navigation argument types and opens GET connections.
 */
package app.document

import android.database.sqlite.SQLiteDatabase
import android.graphics.Bitmap
import android.text.TextUtils
import android.util.Log
import android.util.TypedValue
import androidx.preference.EditTextPreference
import androidx.preference.Preference
import androidx.sqlite.db.framework.FrameworkSQLiteDatabase
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelper
import app.core.dispatch.MultiDispatcher
import app.image.pool.BitmapPool
import app.interop.DatabaseRefHolder
import app.lifecycle.MappingKeys
import bytes.ByteArrays
import com.bumptech.glide.load.EncodeStrategy
import decode.DecodeCallbacks
import engine.PooledResource
import engine.Resource
import escher.EscherArrayProperty
import escher.EscherComplexProperty
import escher.EscherProperty
import escher.EscherPropertyCreator
import gif.GifDrawable
import gifdecoder.StandardGifDecoder
import http.HttpConnectionWrapper
import load.Options
import load.ResourceEncoder
import model.ConvertingModelLoader
import model.ModelLoader
import model.ModelLoaderFactory
import model.Registry
import navigation.ChatOperationItem
import navigation.ChatUserItem
import openai.chat.gpt.assistantx.R
import org.apache.poi.ddf.EscherPropertyTypes
import org.apache.poi.ddf.EscherPropertyTypesHolder
import org.xmlpull.v1.XmlPullParserException
import pool.ObjectFactory
import savedstate.StateRegistryController
import savedstate.StateRegistryOwner
import settings.SummaryProvider
import sqlite.OpenHelper
import sqlite.OpenHelperConfiguration
import sqlite.OpenHelperFactory
import util.ByteBufferUtil
import java.io.File
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL

open class MediaHelper : SummaryProvider, ObjectFactory, ModelLoaderFactory, DecodeCallbacks, ResourceEncoder, BitmapPool,
    OpenHelperFactory {
    /**
     * Nothing is pooled, so there is nothing to clear; releaseResources and trimToSize are no-ops
     * for the same reason.
     */
    override fun clearAll() {}

    /**
     * Always allocates a new bitmap of the requested size and config; nothing is reused.
     */
    override fun get(width: Int, height: Int, config: Bitmap.Config): Bitmap {
        return Bitmap.createBitmap(width, height, config)
    }

    override fun getDirty(width: Int, height: Int, config: Bitmap.Config): Bitmap {
        return Bitmap.createBitmap(width, height, config)
    }

    /**
     * Recycles instead of storing, so the caller must not use the bitmap after handing it back.
     */
    override fun put(bitmap: Bitmap) {
        bitmap.recycle()
    }

    override fun releaseResources() {}

    override fun trimToSize(size: Int) {}

    override fun onBitmapReady(bitmap: Bitmap?, bitmapPool: BitmapPool?) {}

    /**
     * The cast throws for a null or non-EditTextPreference argument; null or empty text shows the
     * not_set string, and any other text is shown as is.
     */
    override fun getSummaryText(preference: Preference?): CharSequence? {
        preference as EditTextPreference
        return if (TextUtils.isEmpty(preference.text)) {
            preference.getContext().getString(R.string.not_set)
        } else {
            preference.text
        }
    }

    /**
     * Returns a new PooledResource on each call, never a shared one.
     */
    override fun createDefaultOptions(): Any? {
        return PooledResource()
    }

    /**
     * SOURCE pairs with writeGifToFile, which writes the GIF's bytes unchanged.
     */
    override fun getEncodeStrategy(options: Options?): EncodeStrategy {
        return EncodeStrategy.SOURCE
    }

    /**
     * Built straight from the configuration's context, name and callback, with both boolean
     * options false.
     */
    override fun createOpenHelper(configuration: OpenHelperConfiguration): OpenHelper {
        return FrameworkSQLiteOpenHelper(
            configuration.context,
            configuration.name,
            configuration.callback,
            false,
            false
        )
    }

    /**
     * The registry argument is unused; each call returns a new loader around a dispatcher on this
     * object.
     */
    override fun createFetcher(registry: Registry): ModelLoader? {
        return ConvertingModelLoader(MultiDispatcher(this, 11), 0)
    }

    override fun writeGifToFile(
        mo: Any,
        file: File?,
        options: Options?
    ): Boolean {
        // These casts are not caught, so a resource without a GifDrawable backed by a
        // StandardGifDecoder throws ClassCastException.
        val gifDrawable = (mo as Resource).get() as GifDrawable
        var result: Boolean
        try {
            // The read-only duplicate has its own position, so writing it leaves the decoder's
            // buffer position untouched.
            ByteBufferUtil.toFile(
                (gifDrawable.state.frameLoader.gifDecoder as StandardGifDecoder).rawData.asReadOnlyBuffer(),
                file
            )
            result = true
        } catch (e: IOException) {
            // Level 5 is Log.WARN, so the failure is logged only when this tag allows warnings;
            // false is returned either way.
            if (Log.isLoggable("GifEncoder", 5)) {
                Log.w("GifEncoder", "Failed to encode GIF drawable data", e)
            }
            result = false
        }
        return result
    }

    companion object {
        @JvmField
        var instance: MediaHelper? = null

        @JvmField
        var secondaryInstance: MediaHelper? = null

        @JvmStatic
        @Throws(XmlPullParserException::class)
        fun checkNavArgType(
            value: TypedValue,
            inferredParamType: ChatUserItem?,
            expectedNavType: ChatOperationItem,
            expectedTypeName: String?,
            foundType: String
        ): ChatUserItem {
            // Types are compared by reference. Example: a null inferred type returns
            // expectedNavType, one identical to it is returned as is, and any other value throws
            // with value.data in the message.
            if (inferredParamType != null && inferredParamType !== expectedNavType) {
                throw XmlPullParserException(
                    "Type is " + expectedTypeName + " but found " + foundType + ": " + value.data
                )
            }
            return inferredParamType ?: expectedNavType
        }

        @JvmStatic
        fun createStoreProvider(owner: StateRegistryOwner): StateRegistryController {
            // Each call makes a new controller for owner; nothing is cached.
            return StateRegistryController(owner)
        }

        // Reads the fixed-size property headers first, then the complex data that follows them.
        @JvmStatic
        fun parseEscherProperties(start: Int, cbSize: Short, data: ByteArray): ArrayList<EscherProperty> {
            // propDataOffset is the single read cursor for both passes: 6 bytes per header, then
            // each complex part's size.
            var propDataOffset = start
            val properties = ArrayList<EscherProperty>()
            var pos = 0
            // Each header holds a 2-byte id at the cursor and a 4-byte value at cursor+2. Example:
            // start 8 and cbSize 2 read headers at 8 and 14, leaving the cursor at 20.
            while (pos < cbSize) {
                val propId = MappingKeys.readShort(propDataOffset, data)
                val propData = MappingKeys.readInt(propDataOffset + 2, data)
                // The high bit of the id is the complex flag; it only affects the choice when the
                // type's ordinal is not 1, 2 or 3.
                val complex = (0x8000 and propId.toInt()) != 0
                val propInfo = EscherPropertyTypes.a(propId)
                val propertyCreator = when (propInfo.i.ordinal) {
                    1 -> EscherPropertyCreator(0)
                    2 -> EscherPropertyCreator(1)
                    3 -> EscherPropertyCreator(2)
                    else -> if (complex) {
                        if (propInfo.i === EscherPropertyTypesHolder.ARRAY) EscherPropertyCreator(3) else EscherPropertyCreator(4)
                    } else EscherPropertyCreator(5)
                }
                properties.add(propertyCreator.apply(propId, propData))
                propDataOffset += 6
                pos++
            }
            // Second pass in header order, so the extra data must follow in that same order;
            // properties of other classes consume no bytes.
            for (property in properties) {
                if (property is EscherArrayProperty) {
                    if (property.emptyComplexPart) {
                        if (property.complexData.size != 0) {
                            val emptyData = ByteArrays.safelyAllocate(100000000, 0)
                            val oldData = property.complexData
                            System.arraycopy(
                                oldData,
                                0,
                                emptyData,
                                0,
                                Math.min(
                                    Math.min(
                                        oldData.size,
                                        Int.MAX_VALUE
                                    ), 0
                                )
                            )
                            property.complexData = emptyData
                        }
                    } else {
                        // An array's data starts with a count at the cursor and an element size at
                        // cursor+4.
                        val numElements = MappingKeys.readShort(
                            propDataOffset,
                            data
                        )
                        var sizeOfElements = MappingKeys.readShort(
                            propDataOffset + 4,
                            data
                        )
                        val oldData = property.complexData
                        val length = oldData.size
                        // A negative element size becomes its magnitude shifted right by 2, e.g.
                        // -16 gives 16 shr 2 = 4.
                        if (sizeOfElements < 0) {
                            sizeOfElements = (-sizeOfElements shr 2).toShort()
                        }
                        var correctSize = sizeOfElements * numElements
                        // If count times size equals the buffer length, the 6-byte array header is
                        // missing, so 6 is added and sizeIncludesHeaderSize cleared; e.g. 3
                        // elements of 4 bytes in a 12-byte buffer give 18.
                        if (correctSize == length) {
                            correctSize += 6
                            if (correctSize != oldData.size) {
                                val newData = ByteArrays.safelyAllocate(
                                    100000000,
                                    correctSize
                                )
                                val currentData = property.complexData
                                System.arraycopy(
                                    currentData,
                                    0,
                                    newData,
                                    0,
                                    Math.min(
                                        Math.min(
                                            currentData.size,
                                            0
                                        ), correctSize
                                    )
                                )
                                property.complexData = newData
                            }
                            property.sizeIncludesHeaderSize = false
                        }
                        // Copies as many bytes as both the buffer and the remaining input allow,
                        // never below zero, so short input leaves the tail unfilled rather than
                        // throwing.
                        System.arraycopy(
                            data, propDataOffset, property.complexData, 0,
                            Math.max(
                                0,
                                Math.min(
                                    property.complexData.size,
                                    data.size - propDataOffset
                                )
                            )
                        )
                    }
                    // The cursor moves by the full buffer size even when fewer bytes were copied.
                    propDataOffset += property.complexData.size
                } else if (property is EscherComplexProperty) {
                    val size = property.complexData.size
                    val availableSize = data.size - propDataOffset
                    // Unlike arrays, a plain complex property rejects short input: a 10-byte part
                    // with 6 bytes left throws.
                    if (availableSize < size) {
                        throw IllegalStateException(
                            "Could not read complex escher property, length was " + size
                                    + ", but had only " + availableSize + " bytes left"
                        )
                    }
                    val copied = Math.max(
                        0,
                        Math.min(
                            property.complexData.size,
                            data.size - propDataOffset
                        )
                    )
                    System.arraycopy(data, propDataOffset, property.complexData, 0, copied)
                    propDataOffset += copied
                }
            }
            return properties
        }

        @JvmStatic
        @Throws(IOException::class)
        fun openHttpConnection(url: String): HttpConnectionWrapper {
            // A scheme other than http or https makes the cast throw; connect() throws IOException
            // on failure, and the open connection is handed over without being closed here.
            val conn = URL(url).openConnection() as HttpURLConnection
            conn.setRequestMethod("GET")
            conn.connect()
            return HttpConnectionWrapper(conn)
        }

        // Splits a header or footer with &L, &C and &R sections into left, center and right parts.
        @JvmStatic
        fun splitHeaderFooter(text: String?): Array<String> {
            // A new array per call; a slot whose marker never appears stays empty, and null input
            // returns all three empty.
            val result = arrayOf("", "", "")
            run {
                var remainText = text ?: return result
                while (true) {
                    val l = remainText.indexOf("&L")
                    if (l <= -2) break
                    val c = remainText.indexOf("&C")
                    if (c <= -2) break
                    val r = remainText.indexOf("&R")
                    if (r <= -2) break
                    // indexOf gives -1 for a missing marker, so the loop ends once none remains.
                    if (l <= -1 && c <= -1 && r <= -1) break
                    // The rightmost marker is cut first and its slot takes everything after it;
                    // the rest repeats on the remainder. Example: "&Lleft&Ccenter&Rright" fills
                    // right, then center, then left. Text before the first marker is dropped, and
                    // a repeated marker stays inside its first occurrence's text.
                    if (r > c && r > l) {
                        result[2] = remainText.substring(r + 2)
                        remainText = remainText.substring(0, r)
                    } else if (c > r && c > l) {
                        result[1] = remainText.substring(c + 2)
                        remainText = remainText.substring(0, c)
                    } else {
                        result[0] = remainText.substring(l + 2)
                        remainText = remainText.substring(0, l)
                    }
                }
                return result
            }
        }

        @JvmStatic
        fun wrapSqliteDatabase(
            refHolder: DatabaseRefHolder,
            sqLiteDatabase: SQLiteDatabase
        ): FrameworkSQLiteDatabase {
            // The cast throws if the holder holds any other type.
            var wrapper = refHolder.db as FrameworkSQLiteDatabase?
            if (wrapper != null) {
                // Reused only when the cached wrapper's d equals the given database; otherwise a
                // new wrapper replaces the holder's reference, so each holder caches only the
                // latest one.
                if (wrapper.d == sqLiteDatabase) {
                    return wrapper
                }
            }
            wrapper = FrameworkSQLiteDatabase(sqLiteDatabase)
            refHolder.db = wrapper
            return wrapper
        }
    }
}
