/*
 * One Runnable class whose mode field picks among three jobs. Modes 0 and 1 come from the
 * RecyclerView constructor: mode 0 reposts itself as mode 1 on the view, and mode 1 may call g0(0)
 * on the fragment's categories list. Mode 2 comes from the EventUploader constructor and either
 * uploads an UploadRequest or reschedules it. It then runs the given completion runnable whether
 * that step returns or throws.
 */
package app.prompts

import android.database.sqlite.SQLiteDatabase
import android.net.ConnectivityManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import callbacks.ModeCallback
import com.cyridex.feature_prompts_selection.presentation.prompts.PromptsFragment
import com.google.android.datatransport.runtime.synchronization.SynchronizationException
import java.util.Objects
import store.SqliteEventStore
import tasks.TaskCallback
import transport.UploadRequest
import upload.EventUploader
import upload.WorkScheduler

/**
 * These slots are untyped and shared by all modes; run() casts subject, state and target back
 * according to mode, so each public constructor fixes what they hold.
 */
class PromptsRunnable private constructor(
    val mode: Int,
    val subject: Any?,
    val position: Int,
    val state: Any?,
    val target: Any?,
) : Runnable {

    /**
     * Callers pass 0 to defer by one extra post or 1 to act directly; run() treats any other value
     * as the upload mode.
     */
    constructor(view: RecyclerView, position: Int, state: PromptsViewState, fragment: PromptsFragment, mode: Int) : this(
        mode,
        view,
        position,
        state,
        fragment
    )

    /**
     * Always mode 2; position carries the attempt number and runnable is the completion callback.
     */
    constructor(g: EventUploader, request: UploadRequest, position: Int, runnable: Runnable) : this(
        2,
        g,
        position,
        request,
        runnable
    )

    override fun run() {
        when (mode) {
            0 -> {
                val view = subject as RecyclerView
                @Suppress("UNCHECKED_CAST")
                val state = state as PromptsViewState
                @Suppress("UNCHECKED_CAST")
                val fragment = target as PromptsFragment
                // Reposting as mode 1 moves the check to a later pass of the view's message queue.
                view.post(PromptsRunnable(view, position, state, fragment, 1))
            }

            1 -> {
                val view = subject as RecyclerView
                @Suppress("UNCHECKED_CAST")
                val state = state as PromptsViewState
                @Suppress("UNCHECKED_CAST")
                val fragment = target as PromptsFragment
                val LayoutManagerValue = view.layoutManager
                val LinearLayoutManagerValue = LayoutManagerValue as? LinearLayoutManager
                // Acts only when the layout manager is a LinearLayoutManager whose R0() returns 1;
                // other managers, including null, skip the block.
                if (LinearLayoutManagerValue != null && LinearLayoutManagerValue.R0() == 1) {
                    // With 5 sections, positions 1 to 4 call g0(0), while 0 and 5 do nothing.
                    if (position > 0 && position < state.sections.size) {
                        fragment.binding.categoriesRecyclerView.g0(0)
                    }
                }
            }

            else -> {
                val g = subject as EventUploader
                @Suppress("UNCHECKED_CAST")
                val request = state as UploadRequest
                val runnable = target as Runnable
                val cursor: Any = g.scheduler
                val database = g.guard
                val attempt = position
                try {
                    // A SynchronizationException from this block is absorbed after rescheduling
                    // with attempt + 1, outside any transaction; every other throwable reaches the
                    // outer catch.
                    try {
                        val status = g.eventStore
                        (database as SqliteEventStore).runGuarded(TaskCallback(Objects.requireNonNull(status), 12))
                        val connectivityManager =
                            g.context.getSystemService("connectivity") as ConnectivityManager
                        val networkInfo = connectivityManager.activeNetworkInfo
                        // A null active network counts as disconnected.
                        if (networkInfo == null || !networkInfo.isConnected) {
                            // no network: reschedule the upload with the next attempt number
                            val store = database as SqliteEventStore
                            val sqliteDatabase: SQLiteDatabase = store.getDatabase()
                            // The reschedule is written inside a database transaction.
                            // setTransactionSuccessful runs only if schedule returns, so a
                            // throwing schedule ends the transaction without committing it.
                            store.beginTransaction(TaskCallback(sqliteDatabase, 17), ModeCallback(15))
                            try {
                                (cursor as WorkScheduler).schedule(request, attempt + 1, false)
                                sqliteDatabase.setTransactionSuccessful()
                            } finally {
                                sqliteDatabase.endTransaction()
                            }
                        } else {
                            // When connected, the upload uses the current attempt number without
                            // incrementing it.
                            g.performUpload(request, attempt)
                        }
                    } catch (e: SynchronizationException) {
                        (cursor as WorkScheduler).schedule(request, attempt + 1, false)
                    }
                } catch (th: Throwable) {
                    // Completion runs before the throwable is rethrown, so the callback fires once
                    // on both the failure path and the success path.
                    runnable.run()
                    throw th
                }
                runnable.run()
            }
        }
    }
}
