package app.chat.db;

import java.util.concurrent.Callable;

import kotlin.Unit;

import room.SupportDatabase;
import sqlite.SqlStatement;

/**
 * Runs one delete on owner's database. Kind 0 uses deleteAll and any other kind uses clearPinned,
 * each in its own transaction.
 */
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
                final androidx.room.b_2 query = owner.deleteAll;
                final SupportDatabase database = owner.database;
                final SqlStatement statement = query.a();
                try {
                    database.beginTransaction();
                    try {
                        statement.executeUpdateDelete();
                        // Skipped when the delete throws, so endTransaction closes a transaction
                        // never marked successful. d() gets the statement back in the outer
                        // finally either way.
                        database.setTransactionSuccessful();
                        return Unit.INSTANCE;
                    } finally {
                        database.endTransaction();
                    }
                } finally {
                    query.d(statement);
                }
            }
            default: {
                final androidx.room.b_2 query = owner.clearPinned;
                final SupportDatabase database = owner.database;
                final SqlStatement statement = query.a();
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
                    query.d(statement);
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
