/*
 * Gives Java DAO code Room's coroutine plumbing: each helper takes the caller's Continuation and
 * returns what CoroutinesRoom.execute returns, either the result or the suspension marker. Writes
 * go to the transaction executor inside inTransaction. Reads bind a pooled RoomSQLiteQuery through
 * query, run it in withCursor and map rows with a CursorReader. The reader must not keep the
 * cursor, since it is closed once the reader returns.
 */
package app.chat.db;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * The steps the DAO methods share, as Room's generated code runs them: writes in a transaction on
 * the database's transaction executor, reads with a cancellation signal.
 */
final class DaoCalls {
    private DaoCalls() {
    }

    /** Runs work inside one transaction. */
    static Object write(RoomDatabase database, Runnable work, Continuation continuation) {
        return CoroutinesRoom.execute(database, true, () -> inTransaction(database, work), continuation);
    }

    /**
     * If work throws, setTransactionSuccessful is skipped, so endTransaction rolls back and the
     * exception propagates; Unit.INSTANCE is what a Kotlin suspend function returning Unit
     * expects.
     */
    private static Unit inTransaction(RoomDatabase database, Runnable work) {
        // Begun before the try, so a failed begin never reaches endTransaction.
        database.beginTransaction();
        try {
            work.run();
            database.setTransactionSuccessful();
            return Unit.INSTANCE;
        } finally {
            database.endTransaction();
        }
    }

    /** Runs a shared statement, its one '?' bound to argument (a String or a Long) when given. */
    static Object update(RoomDatabase database, SharedSQLiteStatement shared, Object argument, Continuation continuation) {
        // Only a String or a Long is bound; for null or any other type nothing is bound.
        return CoroutinesRoom.execute(database, true, () -> {
            final SupportSQLiteStatement statement = shared.acquire();
            if (argument instanceof String) {
                statement.bindString(1, (String) argument);
            } else if (argument instanceof Long) {
                statement.bindLong(1, (Long) argument);
            }
            try {
                // The row count from executeUpdateDelete is discarded; the caller gets Unit.
                return inTransaction(database, statement::executeUpdateDelete);
            } finally {
                // Runs even when the update throws, so the shared statement can be acquired again.
                shared.release(statement);
            }
        }, continuation);
    }

    /** Runs a Callable that already does its own transaction, such as TransactionalUpdate. */
    static Object run(RoomDatabase database, Callable callable, Continuation continuation) {
        // true still sends the callable to the transaction executor, but wraps it in no
        // transaction.
        return CoroutinesRoom.execute(database, true, callable, continuation);
    }

    static Object read(RoomDatabase database, Callable callable, Continuation continuation) {
        // false keeps reads out of a transaction; CoroutinesRoom cancels the signal when the
        // coroutine is cancelled.
        return CoroutinesRoom.execute(database, false, cancellationSignal(), callable, continuation);
    }

    /** Maps the cursor's current row (or, for withCursor, the whole cursor) to a value. */
    interface CursorReader<T> {
        T read(Cursor cursor);
    }

    /** Reads every row of sql, its one '?' bound to argument. */
    static <T> Object readRows(RoomDatabase database, String sql, String argument, CursorReader<T> row, Continuation continuation) {
        // Sized to the row count up front; an empty cursor gives an empty list, never null.
        return withCursor(database, sql, argument, cursor -> {
            final List<T> rows = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                rows.add(row.read(cursor));
            }
            return rows;
        }, continuation);
    }

    /** Reads the first row of sql only, null when there is none. */
    static <T> Object readFirst(RoomDatabase database, String sql, String argument, CursorReader<T> row, Continuation continuation) {
        return withCursor(database, sql, argument, cursor -> cursor.moveToFirst() ? row.read(cursor) : null, continuation);
    }

    private static <T> Object withCursor(RoomDatabase database, String sql, String argument, CursorReader<T> reader, Continuation continuation) {
        final RoomSQLiteQuery query = query(sql, argument);
        return read(database, () -> {
            final Cursor cursor = DBUtil.query(database, query, false, null);
            try {
                return reader.read(cursor);
            } finally {
                // Runs even when the reader throws; release hands the query back to Room's pool.
                cursor.close();
                query.release();
            }
        }, continuation);
    }

    /** Lets a read stop when its coroutine is cancelled. */
    static CancellationSignal cancellationSignal() {
        return DBUtil.createCancellationSignal();
    }

    /** A query with each argument bound to its '?' in order: Strings as text, numbers as integers. */
    static RoomSQLiteQuery query(String sql, Object... arguments) {
        // sql must hold exactly arguments.length '?' placeholders, matched in the order given.
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire(sql, arguments.length);
        for (int i = 0; i < arguments.length; i++) {
            if (arguments[i] instanceof String) {
                query.bindString(i + 1, (String) arguments[i]);
            } else {
                // Indexes start at 1: query(sql, "a", 5) binds "a" to the first '?' and 5 to the
                // second. longValue truncates, so 2.7 binds 2.
                query.bindLong(i + 1, ((Number) arguments[i]).longValue());
            }
        }
        return query;
    }
}
