/*
 * Implements several unrelated interfaces in one class whose behaviour is chosen by the integer
 * kind fixed at construction. As a property delegate it looks kind up in ValueHolder.values. As a
 * Decoder it builds a NullLoader for kind 26 and otherwise wraps the registry's Uri-to-InputStream
 * loader. setViewFlags edits a View's visibility bits through a reflected field cached in the
 * companion, and ensureInstance lazily creates a shared kind 0 instance. The failure callback and
 * the setters do nothing, and isEnabled returns false.
 */
package app.lifecycle

import android.net.Uri
import android.util.Log
import android.view.View
import delegate.PropertyDelegate
import failure.FailureListener
import holder.ValueHolder
import java.io.InputStream
import java.lang.reflect.Field
import loader.Decoder
import loader.ModelLoader
import loader.NullLoader
import loader.Registry
import loader.UriStreamLoader
import org.json.JSONObject
import props.PropertyKey
import props.PropertyRef
import state.ViewState
import types.SimpleType

class ViewVisibilityHelper : PropertyDelegate, Decoder, ViewState, FailureListener {

    /**
     * The key is not used; only d becomes kind.
     */
    constructor(key: PropertyKey, d: Int) : this(d)

    override fun getValue(thisRef: Any?, property: PropertyRef): Any? {
        // thisRef must be a ValueHolder, otherwise the cast throws ClassCastException.
        return (thisRef as ValueHolder).values.get(this.kind)
    }

    val kind: Int

    /**
     * Instances built from JSON always get kind 23. getInt throws JSONException when
     * commitmentPaymentsCount is missing or not numeric, while optInt falls back to 0, so only the
     * first key is required.
     */
    constructor(jSONObject: JSONObject) : this(23) {
        // Both counts are read but not kept.
        jSONObject.getInt("commitmentPaymentsCount")
        jSONObject.optInt("subsequentCommitmentPaymentsCount")
    }

    fun isEnabled(): Boolean {
        return false
    }

    fun setLevel(i: Int) {
    }

    fun setOffset(i: Int) {
    }

    fun setTarget(i: Int) {
    }

    fun setFlagA(z: Boolean) {
    }

    fun setFlagB(z: Boolean) {
    }

    // Replaces the visibility bits (0xC) of View.mViewFlags through reflection.
    fun setViewFlags(view: View, flags: Int) {
        // The reflective lookup runs once per process. The flag is set even when the field is
        // missing, so later calls skip the lookup and do nothing because viewFlags stays null.
        if (!viewFlagsFetched) {
            try {
                viewFlags = View::class.java.getDeclaredField("mViewFlags")
                viewFlags?.isAccessible = true
            } catch (e: NoSuchFieldException) {
                Log.i("ViewUtilsBase", "fetchViewFlagsField: ")
            }
            viewFlagsFetched = true
        }
        viewFlags?.apply {
            try {
                val currentFlags = getInt(view)
                // Clears bits 0xC and then ORs in flags without masking them, so a current value
                // of 0x1D with flags 0x4 becomes 0x11 and then 0x15.
                setInt(view, currentFlags and 12.inv() or flags)
            } catch (e: IllegalAccessException) {
            }
        }
    }

    constructor(d: Int) {
        this.kind = d
    }

    override fun onFailure(e: Throwable) {
    }

    override fun getType(): SimpleType {
        // Every branch calls error, so this always throws IllegalStateException, whatever the
        // kind.
        return when (kind) {
            0 -> {
                error("This method should not be called")
            }

            1 -> {
                error("This method should not be called")
            }

            else -> {
                error("This method should not be called")
            }
        }
    }

    override fun buildLoader(registry: Registry): ModelLoader<Uri, InputStream> {
        return when(kind) {
            // Kind 26 gets a NullLoader; every other kind, including 23 from JSON, wraps the
            // registry's Uri-to-InputStream loader.
            26 -> NullLoader(0)
            else -> UriStreamLoader(registry.getLoader(Uri::class.java, InputStream::class.java), 0)
        }
    }

    companion object {
        var instance: ViewVisibilityHelper? = null
        /**
         * The cached mViewFlags field is shared by all instances and stays null if the field could
         * not be found.
         */
        var viewFlags: Field? = null
        var viewFlagsFetched = false

        /**
         * Synchronized on the companion, so concurrent first calls create at most one instance
         * through this method.
         */
        @Synchronized
        fun ensureInstance() {
            if (instance === null) instance = ViewVisibilityHelper(0)
        }
    }
}
