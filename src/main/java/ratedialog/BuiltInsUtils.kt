/*
 * Groups several unrelated static helpers with a set of small overrides on one open class. The
 * companion reads a built-in package fragment from a stream after a version check, builds a
 * type-alias expansion by pairing parameters with arguments, returns fixed default settings, looks
 * up three bytes per key in a lazily built map, decides whether a response may be cached, and
 * parses a function class name into a kind and an arity. Most instance overrides either call those
 * helpers or return newly created objects.
 */
package ratedialog

import android.content.Context
import android.os.Handler
import android.util.Log
import com.google.gson.internal.h_2
import ga.k_2
import app.util.b0_2
import app.util.k0_2
import il.h0_2
import il.n0_2
import java.io.InputStream
import java.util.Collections
import java.util.concurrent.Executors
import kotlin.reflect.jvm.internal.impl.builtins.functions.FunctionClassKind
import kotlin.reflect.jvm.internal.impl.metadata.`ProtoBuf$PackageFragment`
import kotlin.reflect.jvm.internal.impl.protobuf.InvalidProtocolBufferException
import kotlin.reflect.jvm.internal.impl.protobuf.UninitializedMessageException
import l0.y_2
import lk.q_2
import mk.c0_2
import org.json.JSONObject
import rc.g_2
import wj.f_2
import wj.i_2
import wj.u_2
import xi.q0_2
import xi.r0_2
import xi.x_2

open class BuiltInsUtils : hb.b_2, dc.d_2, k0_2, rc.a_2, xe.c_2, h_2, zp.b_2 {

    companion object {
        @JvmField
        var instance: BuiltInsUtils? = null

        /**
     * Reads a built-in package fragment from the given stream.
     * Throws if the built-ins version of its metadata is not supported.
     */
        @JvmStatic
        fun readPackageFragment(
            fqName: vj.c_2,
            storageManager: q_2,
            module: x_2,
            inputStream: InputStream
        ): jk.b_2 {
            // The use block closes the stream before any version error is thrown, so the Triple
            // carries the parsed fragment (or null) and both versions out of the block.
            val (fragment, version, ourVersion) = inputStream.use {
                val version = za.c_2.r(inputStream)
                val ourVersion: sj.a_2 = rj.a_2.f
                // When the stream's b is 0, ours must also be 0 and c must match exactly;
                // otherwise b must match and the stream's c may not exceed ours. Example: ours
                // b=1, c=8 accepts a stream with b=1, c=5 but rejects c=9 or b=2.
                val isCompatible = if (version.b == 0) {
                    ourVersion.b == 0 && version.c == ourVersion.c
                } else {
                    version.b == ourVersion.b && version.c <= ourVersion.c
                }
                val fragment = if (isCompatible) {
                    val extensionRegistry = i_2()
                    rj.b_2.a(extensionRegistry)
                    val parser: u_2 = `ProtoBuf$PackageFragment`.D
                    val input = f_2(inputStream)
                    val message = parser.a(input, extensionRegistry) as wj.a_2?
                    try {
                        // The message must end at the end of the input
                        input.a(0)
                    } catch (e: InvalidProtocolBufferException) {
                        // The parsed message is stored on the exception before it is rethrown, so
                        // a caller that catches it can still reach the message.
                        e.d = message
                        throw e
                    }
                    // A null message skips this check and becomes a null fragment, which leads to
                    // the unsupported-version exception below.
                    if (message != null && !message.isInitialized()) {
                        val e = InvalidProtocolBufferException(UninitializedMessageException().message)
                        e.d = message
                        throw e
                    }
                    message as `ProtoBuf$PackageFragment`?
                } else {
                    null
                }
                Triple(fragment, version, ourVersion)
            }
            // Null here means either the version check failed or the parser returned no message.
            if (fragment == null) {
                throw UnsupportedOperationException(
                    "Kotlin built-in definition format version is not supported: expected $ourVersion, actual $version. Please update Kotlin"
                )
            }
            return jk.b_2(fqName, storageManager, module, fragment, version)
        }

        @JvmStatic
        fun createExpansion(parent: c0_2?, typeAliasDescriptor: q0_2, arguments: List<*>): c0_2 {
            val parameters = (typeAliasDescriptor as kotlin.reflect.jvm.internal.impl.descriptors.impl.a_2).y.i()
            val originals = parameters.map { (it as r0_2).a() }
            // zip stops at the shorter list, so unmatched parameters or arguments are left out of
            // the mapping; if a key repeats, toMap keeps the last argument.
            val mapping = originals.zip(arguments).toMap()
            return c0_2(parent, typeAliasDescriptor, arguments, mapping)
        }

        @JvmStatic
        fun defaultSettings(currentTimeProvider: za.a_2): xe.a_2 {
            val sessionData = y_2(8, 4, 1)
            val featureFlagData = k_2(true, false, false)
            // Expires one hour from now
            val expiresAtMillis = System.currentTimeMillis() + 3600000
            return xe.a_2(expiresAtMillis, sessionData, featureFlagData, 10.0, 1.2, 60)
        }

        @JvmStatic
        fun bytesFor(key: Int): ByteArray? {
            // The map is built only once, under the class lock, and wrapped as unmodifiable, so
            // callers on every thread share the same instance.
            val entries = synchronized(wn.b_2::class.java) {
                if (wn.b_2.d == null) {
                    wn.b_2.d = Collections.unmodifiableMap(wn.b_2.b())
                }
                wn.b_2.d
            }
            // An unknown key returns null; otherwise the first three values from c() are each
            // converted with toByte.
            val entry = entries[key] as wn.b_2? ?: return null
            val values = entry.c()
            return byteArrayOf(values[0].toByte(), values[1].toByte(), values[2].toByte())
        }

        @JvmStatic
        fun isCacheable(request: h0_2, response: n0_2): Boolean {
            // Statuses in the first group are cacheable on their status alone. 302 and 307 also
            // need an Expires header or one of the three checked fields of response.a(). Every
            // other status returns false.
            when (response.n) {
                200, 410, 414, 501, 203, 204, 308, 404, 405, 300, 301 -> {}
                302, 307 -> {
                    // Requires explicit caching headers
                    if (n0_2.b(response, "Expires") == null && response.a().c == -1 &&
                        !response.a().f && !response.a().e
                    ) {
                        return false
                    }
                }
                else -> return false
            }
            if (response.a().b) {
                return false
            }
            // The value derived from request.c is computed only on first use and stored in
            // request.f, so later calls reuse it.
            var cacheControl = request.f
            if (cacheControl == null) {
                cacheControl = lb.f_2.l(request.c)
                request.f = cacheControl
            }
            return !cacheControl.b
        }

        @JvmStatic
        fun parseClassName(className: String, packageFqName: vj.c_2): vi.d_2? {
            // Picks the first kind, in values() order, whose d equals the package and whose e is a
            // prefix of the class name.
            val kind = FunctionClassKind.values().firstOrNull {
                it.d == packageFqName && className.startsWith(it.e)
            } ?: return null
            val suffix = className.substring(kind.e.length)
            // Only plain decimal digits are accepted as the arity
            var arity: Int? = null
            // An empty suffix leaves arity null, so the method returns null. Example: the suffix
            // "12" gives 1*10+2 = 12, while "1a" stops at 'a' and returns null.
            if (suffix.isNotEmpty()) {
                var result = 0
                var isNumber = true
                for (c in suffix) {
                    // Subtracting '0' makes every character outside '0'..'9' fall below 0 or at 10
                    // and above.
                    val digit = c - '0'
                    if (digit < 0 || digit >= 10) {
                        isNumber = false
                        break
                    }
                    result = result * 10 + digit
                }
                if (isNumber) {
                    arity = result
                }
            }
            return if (arity != null) vi.d_2(kind, arity) else null
        }
    }

    override fun a_4(): Any {
        val handler: Handler = b0_2.a
        com.bumptech.glide.d_2.m(handler)
        return handler
    }

    override fun b(currentTimeProvider: za.a_2, settingsJson: JSONObject): xe.a_2 {
        return defaultSettings(currentTimeProvider)
    }

    /**
     * Returns 1.0 for any input; subclasses can override it because it is open.
     */
    open fun scaleFactor(first: Float, second: Float): Float {
        return 1.0f
    }

    override fun e(key: Int): ByteArray? {
        return bytesFor(key)
    }

    override fun g(context: Context, moduleId: String, versions: dc.b_2): dc.c_2 {
        val result = dc.c_2()
        result.a = versions.c(context, moduleId)
        val remoteVersion = versions.a(context, moduleId, true)
        result.b = remoteVersion
        val localVersion = result.a
        // Both versions being zero gives 0 before any comparison. Example: local 3 and remote 5
        // give 1, and local 5 and remote 5 give -1.
        if (localVersion == 0 && remoteVersion == 0) {
            result.c = 0
            return result
        }
        // Prefers the local module unless the remote one is newer
        result.c = if (localVersion >= remoteVersion) -1 else 1
        return result
    }

    override fun get(): Any {
        // Each call creates a new single-thread executor and wraps it together with the value 3.
        return h0.h_2(Executors.newSingleThreadExecutor(), 3)
    }

    override fun o(task: g_2): Any? {
        // A failed task is only logged, and null is returned either way.
        if (!task.k()) {
            Log.e("FirebaseCrashlytics", "Error fetching settings.", task.g())
        }
        return null
    }

    override fun p(): Any {
        // Each call returns a new empty mutable list.
        return ArrayList<Any?>()
    }
}
