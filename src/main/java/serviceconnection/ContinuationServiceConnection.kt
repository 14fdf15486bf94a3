/*
 * Bridges a service binding to a suspended caller: the first call to onServiceConnected or
 * onNullBinding resumes the continuation, and the isActive check skips the resume if it was
 * already resumed or cancelled.
 */
package serviceconnection

import android.content.ComponentName
import android.content.ServiceConnection
import android.os.IBinder
import com.cyridex.feature_html_webview.service.DownloadHTMLsService
import download.DownloadHTMLsBinder
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation

/**
 * Resumes the waiting caller with the bound service once, or with null when the binding gives no
 * download service.
 */
internal class ContinuationServiceConnection(
    private val continuation: CancellableContinuation<DownloadHTMLsService?>,
    private val kind: Int,
) : ServiceConnection {
    override fun onServiceConnected(name: ComponentName?, binder: IBinder?) {
        // A binder of any other type resumes with null rather than failing the cast.
        if (continuation.isActive) continuation.resume((binder as? DownloadHTMLsBinder)?.service)
    }

    /**
     * A later disconnect leaves the continuation untouched.
     */
    override fun onServiceDisconnected(name: ComponentName?) {}

    override fun onNullBinding(name: ComponentName?) {
        if (continuation.isActive) continuation.resume(null)
    }
}
