/*
 * Collects helpers that each work only on their own inputs: number formatting, regex lookup, file
 * deletion, image orientation and type detection through a list of ImageHeaderParser, lenient %s
 * message formatting, shared-preference key splitting, billing log payload assembly and index
 * checks. The image helpers share one pattern: make the stream markable, mark it, then try each
 * parser in list order and return the first result that is not the unknown value. The two
 * formatters turn every argument into a string before substituting it. The index checks test the
 * bad cases in a fixed order to pick one message. sharedConfig is the only mutable state, and
 * nothing here reads it.
 */
package app.lifecycle

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.text.TextUtils
import billing.BillingLogInfo
import buffer.ByteBufferHelper
import com.bumptech.glide.load.ImageHeaderParser.ImageType
import com.bumptech.glide.load.resource.bitmap.RecyclableBufferedInputStream
import com.google.android.gms.internal.play_billing.c_2
import com.google.android.gms.internal.play_billing.e1_2
import com.google.android.gms.internal.play_billing.h1_2
import com.google.android.gms.internal.play_billing.k1_2
import config.SharedConfig
import image.ImageHeaderParser
import image.ParserAction
import app.interop.TypedHolder
import java.io.File
import java.io.IOException
import java.io.InputStream
import java.nio.ByteBuffer
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale
import java.util.logging.Level
import java.util.logging.Logger
import pool.ArrayPool
import app.util.Exporter
import app.support.TaggedHolder
import text.Messages

object AppUtils {
    var sharedConfig: SharedConfig? = null

    /**
     * Grouping and decimal characters come from the arguments and the rest of the symbols from
     * Locale.US. The pattern always prints two decimals and groups by three, so
     * formatDecimal(1234.5, '.', ',') gives "1.234,50", and 0.5 gives ",50" because the integer
     * part has no required digit.
     */
    fun formatDecimal(number: Double, thousand : Char, decimal :  Char) : String {
        val symbols = DecimalFormatSymbols(Locale.US)
        symbols.groupingSeparator = thousand
        symbols.decimalSeparator = decimal

        val format = DecimalFormat("#,###.00", symbols)
        return format.format(number)
    }

    /**
     * Searches from index 0 and returns the whole text of the first match, or null when the regex
     * matches nowhere; groups are ignored.
     */
    fun firstMatchValue(charSequence: String, parserAction: Regex): String? {
        return parserAction.find(charSequence, 0)?.value
    }

    // Deletes the files below a directory; the directories themselves are kept.
    fun deleteRecursively(file: File): Boolean {
        // deleteRecursively(child) is called before it is ANDed with the running flag, so one
        // failing child does not stop the others. A directory whose listFiles returns null makes
        // the whole call return false. Plain files report true whatever delete returned.
        return if (file.isDirectory) {
            file.listFiles()?.fold(true) { flag, file ->
                deleteRecursively(file) && flag
            } ?: false
        } else {
            file.delete()
            true
        }
    }

    /**
     * Identical references, including two nulls, are equal. Otherwise a null a gives false and
     * equals decides, so objectsEqual(null, "x") is false without calling equals on null.
     */
    fun objectsEqual(a: Any?, b: Any?): Boolean = if(a !== b) a != null && a == b else true

    @Throws(IOException::class)
    fun getOrientation(arrayPool: ArrayPool, stream: InputStream?, list: List<ImageHeaderParser>): Int {
        // A null stream yields -1, the same value returned when no parser recognises an
        // orientation.
        if (stream == null) return -1

        // Parsers may read ahead and rewind, so a stream without mark support is wrapped in a
        // pool-backed buffered stream. The mark keeps reset valid for up to 5242880 bytes of
        // reading.
        val inputStream = if (stream.markSupported()) stream else RecyclableBufferedInputStream(stream, arrayPool)
        inputStream.mark(5242880)
        return parseOrientation(list, TaggedHolder(19, inputStream, arrayPool))
    }

    @Throws(IOException::class)
    fun parseOrientation(list: List<ImageHeaderParser>, parserAction: ParserAction): Int {
        // Parsers are tried in list order and the first result other than -1 wins; an empty list,
        // or every parser answering -1, gives -1. An IOException from a parser propagates and the
        // later parsers are not tried.
        return list.indices.firstNotNullOfOrNull {
            parserAction.parseWith(list[it]).takeIf { res -> res != -1 }
        } ?: -1
    }

    @Throws(IOException::class)
    fun getImageType(arrayPool: ArrayPool, stream: InputStream?, list: List<ImageHeaderParser>): ImageType{
        if (stream == null) return ImageType.UNKNOWN
        // The stream is prepared as in getOrientation, with the same read-ahead limit.
        val inputStream = if (stream.markSupported()) stream else RecyclableBufferedInputStream(stream, arrayPool)
        inputStream.mark(5242880)
        // Inside run, decodeImageType is resolved on the TypedHolder wrapping the stream, and the
        // first parser whose type is not UNKNOWN decides.
        return TypedHolder(inputStream, 11).run {
            list.indices.firstNotNullOfOrNull {
                decodeImageType(list[it]).takeIf { res -> res != ImageType.UNKNOWN }
            } ?: ImageType.UNKNOWN
        }
    }

    @Throws(IOException::class)
    fun getImageTypeFromBuffer(list: List<ImageHeaderParser>, buffer: ByteBuffer?): ImageType {
        if (buffer == null) return ImageType.UNKNOWN

        // Each parser is asked in turn, and ByteBufferHelper.release runs on the buffer after
        // every getType call, whether that call returns or throws. The first type other than
        // UNKNOWN is returned, otherwise UNKNOWN.
        return list.indices.firstNotNullOfOrNull {
            val type = try {
                list[it].getType(buffer)
            } finally {
                ByteBufferHelper.release(buffer)
            }
            type.takeIf { res -> res != ImageType.UNKNOWN }
        } ?: ImageType.UNKNOWN
    }

    // Maps a single-bit type flag to its bit position.
    fun log2(i: Int): Int = when (i) {
        // Only the nine powers of two from 1 to 256 are accepted, so 32 gives 5, while 0, 3 or 512
        // throw IllegalArgumentException.
        1 -> 0
        2 -> 1
        4 -> 2
        8 -> 3
        16 -> 4
        32 -> 5
        64 -> 6
        128 -> 7
        256 -> 8
        else -> throw IllegalArgumentException("type needs to be >= FIRST and <= LAST, type=$i")
    }

    fun formatMessage(str: String, vararg obj: Any?): String {
        // The vararg array is reused to hold the rendered strings, so the substitution loop below
        // only ever appends strings.
        @Suppress("UNCHECKED_CAST")
        val parsedArgs = obj as Array<Any?>

        for (i in parsedArgs.indices) {
            val arg: Any? = parsedArgs[i]
            // A null argument becomes the text null instead of failing.
            if (arg == null) {
                parsedArgs[i] = "null"
                continue
            }

            // A toString that throws is logged as a warning and replaced by a marker naming the
            // class, the identity hash in hex and the exception class, so a bad argument never
            // makes formatting fail.
            try {
                parsedArgs[i] = arg.toString()
            } catch (e: Exception) {
                val description = arg.javaClass.name + "@" + Integer.toHexString(System.identityHashCode(arg))
                Logger.getLogger("com.google.common.base.Strings").logp(
                    Level.WARNING,
                    "com.google.common.base.Strings", "lenientToString",
                    "Exception during lenientFormat for $description",
                    e
                )
                parsedArgs[i] = "<$description threw ${e.javaClass.name}>"
            }
        }

        // Capacity is a guess of 16 characters per argument plus the template length; the builder
        // grows if it needs more.
        val builder = StringBuilder(parsedArgs.size * 16 + str.length)
        var templateStart = 0
        var i = 0
        // Each pass copies the template up to the next %s and appends the next argument. It stops
        // when the arguments run out or no %s remains, so "a %s b %s c" with the single argument 1
        // gives "a 1 b %s c".
        while (i < parsedArgs.size) {
            val placeholderStart = str.indexOf("%s", templateStart)
            if (placeholderStart == -1) {
                break
            }
            builder.append(str, templateStart, placeholderStart)
            builder.append(parsedArgs[i++])
            templateStart = placeholderStart + 2
        }
        // Everything after the last consumed placeholder, including any unused %s, is copied
        // unchanged.
        builder.append(str, templateStart, str.length)

        // Arguments left over after the placeholders run out are appended in brackets, so "x=%s"
        // with 1, 2, 3 gives "x=1 [2, 3]".
        if (i < parsedArgs.size) {
            builder.append(" [")
            builder.append(parsedArgs[i++])
            while (i < parsedArgs.size) {
                builder.append(", ").append(parsedArgs[i++])
            }
            builder.append(']')
        }

        return builder.toString()
    }

    /**
     * Starts an ACTION_VIEW intent for this Uri from the given context without adding flags.
     * Exceptions from startActivity, such as no matching activity, reach the caller.
     */
    fun Uri.viewUri(context: Context) {
        context.startActivity(Intent(Intent.ACTION_VIEW, this))
    }

    fun buildBillingLog(res: Int, i: Int, billingLogInfo: BillingLogInfo): e1_2? {
        // Every setter call on m or m2 comes after g() on that same object, and the k1_2 value is
        // taken with m2.e() before it is passed to the e1_2 one. Any exception along the way is
        // logged under the BillingLogger tag and turns into a null result.
        return try {
            val m = e1_2.m()
            val m2 = k1_2.m()
            val code = billingLogInfo.code
            m2.g()
            k1_2.n(m2.e as k1_2, code)
            val detail = billingLogInfo.detail
            m2.g()
            k1_2.o(m2.e as k1_2, detail)
            m2.g()
            k1_2.l(m2.e as k1_2, res)
            m.g()
            e1_2.o(m.e as e1_2, m2.e() as k1_2)
            m.g()
            e1_2.l(m.e as e1_2, i)
            m.e() as e1_2
        } catch (e: Exception) {
            c_2.g("BillingLogger", "Unable to create logging payload", e)
            null
        }
    }

    fun parseSharedPrefsKey(context: Context, sharedPrefsKey: String): Exporter? {
        // An empty key gives null.
        if (TextUtils.isEmpty(sharedPrefsKey)) {
            return null
        }
        // One segment is a key in the package's default preferences file, two segments are
        // file/key, and any other count is rejected. "token" gives (packageName_preferences,
        // token), "settings/token" gives (settings, token) and "a/b/c" gives null.
        val strArrSplit = sharedPrefsKey.split("/").toTypedArray()
        var string: String
        var string2 = ""

        if (strArrSplit.size == 1) {
            string = context.getPackageName() + "_preferences"
            string2 = strArrSplit[0]
        } else {
            if (strArrSplit.size != 2) {
                return null
            }
            string = strArrSplit[0]
            string2 = strArrSplit[1]
        }
        // An empty half is rejected as well: split keeps the empty part, so "/token" and
        // "settings/" both give null.
        return if (!TextUtils.isEmpty(string) && !TextUtils.isEmpty(string2)) {
            Exporter(string, string2)
        } else {
            null
        }
    }

    fun buildEventPayload(i: Int): h1_2? {
        // Uses the same steps as the inner part of buildBillingLog: g() before the call that
        // receives i, then e() to produce the result. Failures are logged and turned into null.
        return try {
            val m = h1_2.l()
            m.g()
            h1_2.m(m.e as h1_2, i)
            m.e() as h1_2
        } catch (e: java.lang.Exception) {
            c_2.g("BillingLogger", "Unable to create logging payload", e)
            null
        }
    }

    /**
     * Gives the same output as formatMessage for the same inputs. "%s-%s" with a single null gives
     * "null-%s", and with no arguments the template comes back unchanged.
     */
    fun formatMessageLenient(template: String, vararg args: Any?): String {
        @Suppress("UNCHECKED_CAST")
        val parsedArgs = args as Array<Any?>

        for (i in parsedArgs.indices) {
            val arg: Any? = parsedArgs.get(i)
            if (arg == null) {
                parsedArgs.set(i, "null")
                continue
            }

            try {
                parsedArgs.set(i, arg.toString())
            } catch (e: Exception) {
                val clazz: String = arg.javaClass.name
                val hashCode: String = Integer.toHexString(System.identityHashCode(arg))
                // The class@hash description is built with an exact capacity and used both in the
                // log line and in the replacement marker.
                val stringBuilder = StringBuilder(clazz.length + 1 + hashCode.length)
                stringBuilder.append(clazz).append('@').append(hashCode)
                Logger.getLogger("com.google.common.base.Strings").logp(
                    Level.WARNING,
                    "com.google.common.base.Strings", "lenientToString",
                    "Exception during lenientFormat for " + stringBuilder,
                    e
                )
                parsedArgs.set(i, "<$stringBuilder threw ${e.javaClass.name}>")
            }
        }

        val builder = StringBuilder(template.length + 16 * parsedArgs.size)
        var templateStart = 0
        var i = 0
        while (i < parsedArgs.size) {
            val placeholderStart = template.indexOf("%s", templateStart)
            if (placeholderStart == -1) {
                break
            }
            builder.append(template, templateStart, placeholderStart)
            builder.append(parsedArgs[i++])
            templateStart = placeholderStart + 2
        }
        builder.append(template, templateStart, template.length)

        if (i < parsedArgs.size) {
            builder.append(" [")
            builder.append(parsedArgs[i++])
            while (i < parsedArgs.size) {
                builder.append(", ").append(parsedArgs[i++])
            }
            builder.append(']')
        }

        return builder.toString()
    }

    fun checkElementIndex(index: Int, size: Int) {
        // Valid indexes satisfy 0 <= index < size, so every index is rejected when size is 0.
        if (index !in 0.rangeUntil(size)) {
            // The negative index is checked before the size. Index -1 with size -2 therefore
            // throws IndexOutOfBoundsException, not the IllegalArgumentException that a negative
            // size otherwise causes.
            val desc = if (index < 0) {
                Messages.format("%s (%s) must not be negative", "index", index)
            } else if (size < 0) {
                throw IllegalArgumentException(buildString {
                    append("negative size: ")
                    append(size)
                })
            } else {
                Messages.format("%s (%s) must be less than size (%s)", "index", index, size)
            }
            throw IndexOutOfBoundsException(desc)
        }
    }

    fun checkPositionIndexes(start: Int, end: Int, size: Int) {
        // Valid ranges satisfy 0 <= start <= end <= size; an empty range with start == end is
        // allowed.
        if (start !in 0..end || end !in 0..size) {
            // The message blames start first, then end, and reports the reversed order only when
            // both lie within 0..size. Start 4, end 2, size 5 reports end less than start, while
            // start 6, end 7, size 5 reports the start index.
            val badPositionMessage = if(start !in 0..size) badPositionMessage(start, size, "start index") else {
                if(end !in 0..size) badPositionMessage(end, size, "end index") else {
                    Messages.format("end index (%s) must not be less than start index (%s)", end, start)
                }
            }
            throw IndexOutOfBoundsException(badPositionMessage)
        }
    }

    fun badPositionMessage(index: Int, size: Int, desc: String): String {
        // Callers reach this only for an index outside 0..size, so an index that is not negative,
        // with a size that is not negative, must exceed size. A negative size throws
        // IllegalArgumentException instead of returning text.
        return if (index < 0) {
            Messages.format("%s (%s) must not be negative", desc, index)
        } else if (size < 0) {
            throw IllegalArgumentException(buildString {
                append("negative size: ")
                append(size)
            }
            )
        } else {  // index > size
            Messages.format("%s (%s) must not be greater than size (%s)", desc, index, size)
        }
    }
}
