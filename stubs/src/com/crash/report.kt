// Stand-in for the crash reporter (com.crash) that the app calls; no registry serves it. It keeps the
// stack trace of an uncaught exception and shows it in an alert dialog at the next start.
package com.crash

import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.util.Log

class report(private val activity: Activity) {
    private val preferences = activity.applicationContext.getSharedPreferences("crash_report", Context.MODE_PRIVATE)

    init {
        val previous = Thread.getDefaultUncaughtExceptionHandler()
        if (previous !is Recorder) {
            Thread.setDefaultUncaughtExceptionHandler(Recorder(activity.applicationContext, previous))
        }
    }

    /** Shows the last crash, if one was kept, and forgets it. */
    fun showAlertDialog() {
        val trace = preferences.getString(KEY, null) ?: return
        preferences.edit().remove(KEY).apply()
        AlertDialog.Builder(activity)
            .setTitle("Crash report")
            .setMessage(trace)
            .setPositiveButton(android.R.string.ok, null)
            .show()
    }

    private class Recorder(
        private val context: Context,
        private val previous: Thread.UncaughtExceptionHandler?,
    ) : Thread.UncaughtExceptionHandler {
        override fun uncaughtException(thread: Thread, error: Throwable) {
            context.getSharedPreferences("crash_report", Context.MODE_PRIVATE).edit()
                .putString(KEY, Log.getStackTraceString(error)).commit()
            previous?.uncaughtException(thread, error)
        }
    }

    private companion object {
        const val KEY = "last_crash"
    }
}
