/*
 * Builds Handlers that deliver messages asynchronously, using the public factory on API 28 and
 * later and a hidden constructor reached by reflection before that. Initialization also wraps the
 * main looper's handler in a coroutine dispatcher, turning any failure into null instead of
 * failing the object's setup.
 */
package app.mainthread

import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.Choreographer
import kotlinx.coroutines.android.HandlerDispatcher
import kotlinx.coroutines.android.asCoroutineDispatcher

object HandlerFactory {

    init {
        val mainDispatcher: HandlerDispatcher? = runCatching {
            Looper.getMainLooper().createHandler().asCoroutineDispatcher()
        }.getOrNull()
    }

    /**
     * Creates an asynchronous handler for this looper, using the hidden constructor below API 28.
     */
    @JvmStatic
    fun Looper.createHandler(): Handler {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            Handler::class.java
                .getDeclaredMethod("createAsync", Looper::class.java)
                .invoke(null, this) as Handler
        } else {
            try {
                val constructor =
                    Handler::class.java.getDeclaredConstructor(
                        Looper::class.java,
                        Handler.Callback::class.java,
                        Boolean::class.java,
                    )
                // The true argument selects async delivery; only NoSuchMethodException is caught,
                // so other reflection errors propagate, as they do on the API 28 path.
                constructor.newInstance(this, null, true)
            } catch (ignored: NoSuchMethodException) {
                // The hidden async constructor is missing; fall back to a plain handler.
                Handler(this)
            }
        }
    }

    @Volatile
    private var choreographer: Choreographer? = null

}
