/*
 * Suspends until DownloadHTMLsService is bound and resumes with what ContinuationServiceConnection
 * delivers. BIND_AUTO_CREATE starts the service if needed, and cancelling the waiting coroutine
 * unbinds the connection.
 */
package com.cyridex.feature_html_webview.service

import android.content.Context
import android.content.Intent
import kotlinx.coroutines.suspendCancellableCoroutine
import serviceconnection.ContinuationServiceConnection

internal suspend fun Context.getDownloadService(): DownloadHTMLsService? {
    return suspendCancellableCoroutine { continuation ->
        val serviceConnection = ContinuationServiceConnection(continuation, 1)
        bindService(
            Intent(this, DownloadHTMLsService::class.java),
            serviceConnection,
            Context.BIND_AUTO_CREATE,
        )
        continuation.invokeOnCancellation {
            unbindService(serviceConnection)
        }
    }
}
