/*
 * Runs one of two delete statements owned by a UserRequestDao as a single Room transaction and
 * returns Unit. call forwards every kind to runDelete. Kind 0 uses the dao's deleteAll statement,
 * and any other kind uses its clearPinned statement.
 */
package app.chat.db;

import java.util.concurrent.Callable;

import kotlin.Unit;

import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class FileDeleteTask implements Callable {
    public final int kind;
    public final UserRequestDao owner;

    public FileDeleteTask(UserRequestDao owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    public final Unit runDelete() {
        switch (kind) {
            case 0: {
                final androidx.room.SharedSQLiteStatement query = owner.deleteAll;
                final RoomDatabase database = owner.database;
                // The statement is acquired before the transaction opens and released in the outer
                // finally, after endTransaction. It therefore goes back to the shared statement
                // even when the delete throws.
                final SupportSQLiteStatement statement = query.acquire();
                try {
                    database.beginTransaction();
                    try {
                        statement.executeUpdateDelete();
                        // This is reached only if the delete did not throw; otherwise
                        // endTransaction runs without this mark and Room rolls the delete back.
                        database.setTransactionSuccessful();
                        return Unit.INSTANCE;
                    } finally {
                        database.endTransaction();
                    }
                } finally {
                    query.release(statement);
                }
            }
            default: {
                final androidx.room.SharedSQLiteStatement query = owner.clearPinned;
                final RoomDatabase database = owner.database;
                final SupportSQLiteStatement statement = query.acquire();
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
                    query.release(statement);
                }
            }
        }
    }

    @Override
    public final Object call() {
        switch (this.kind) {
            case 0:
                return this.runDelete();
            default:
                return this.runDelete();
        }
    }
}
