package app.chat.db;

import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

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
        return CoroutinesRoom.execute(database, true, () -> {
            database.beginTransaction();
            try {
                work.run();
                database.setTransactionSuccessful();
                return Unit.INSTANCE;
            } finally {
                database.endTransaction();
            }
        }, continuation);
    }

    /** Runs a shared statement, its one '?' bound to argument (a String or a Long) when given. */
    static Object update(RoomDatabase database, SharedSQLiteStatement shared, Object argument, Continuation continuation) {
        return CoroutinesRoom.execute(database, true, () -> {
            final SupportSQLiteStatement statement = shared.acquire();
            if (argument instanceof String) {
                statement.bindString(1, (String) argument);
            } else if (argument instanceof Long) {
                statement.bindLong(1, (Long) argument);
            }
            try {
                database.beginTransaction();
                try {
                    statement.executeUpdateDelete();
                    database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    database.endTransaction();
                }
            } finally {
                shared.release(statement);
            }
        }, continuation);
    }

    /** Runs a Callable that already does its own transaction, such as TransactionalUpdate. */
    static Object run(RoomDatabase database, Callable callable, Continuation continuation) {
        return CoroutinesRoom.execute(database, true, callable, continuation);
    }

    static Object read(RoomDatabase database, Callable callable, Continuation continuation) {
        return CoroutinesRoom.execute(database, false, cancellationSignal(), callable, continuation);
    }

    /** Lets a read stop when its coroutine is cancelled. */
    static CancellationSignal cancellationSignal() {
        return DBUtil.createCancellationSignal();
    }

    /** A query with each argument bound to its '?' in order: Strings as text, numbers as integers. */
    static RoomSQLiteQuery query(String sql, Object... arguments) {
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire(sql, arguments.length);
        for (int i = 0; i < arguments.length; i++) {
            if (arguments[i] instanceof String) {
                query.bindString(i + 1, (String) arguments[i]);
            } else {
                query.bindLong(i + 1, ((Number) arguments[i]).longValue());
            }
        }
        return query;
    }
}
