/*
 * A Callable that BotAnswerDao hands to DaoCalls.run for deleteAll (kind 0) and clearPinned (kind
 * 1). execute takes the matching shared statement from the DAO, runs it inside a transaction on
 * the DAO's database, and always releases the statement afterwards. call only forwards to execute,
 * so execute alone decides which statement runs.
 */
package app.chat.db;

import androidx.room.SharedSQLiteStatement;

import java.util.concurrent.Callable;

import kotlin.Unit;

import androidx.room.RoomDatabase;

import androidx.sqlite.db.SupportSQLiteStatement;

public final class TransactionalUpdate implements Callable {
    public final int kind;
    public final BotAnswerDao dao;

    public TransactionalUpdate(BotAnswerDao dao, int kind) {
        this.kind = kind;
        this.dao = dao;
    }

    // Runs a parameterless statement of the DAO inside a transaction: 0 deletes all answers, others clear pins.
    public final Unit execute() {
        int kind = this.kind;
        BotAnswerDao dao = this.dao;
        switch (kind) {
            case 0:
                {
                    SharedSQLiteStatement sharedSQLiteStatement = dao.deleteAllStatement;
                    RoomDatabase supportDatabase = dao.database;
                    // The statement is acquired outside both try blocks. The outer finally returns
                    // it even if beginTransaction throws, so later deleteAll calls can acquire it
                    // again.
                    SupportSQLiteStatement statement = sharedSQLiteStatement.acquire();
                    Unit result;
                    try {
                        supportDatabase.beginTransaction();
                        try {
                            // Nothing is bound because the delete-all SQL has no placeholder; the
                            // number of affected rows is ignored.
                            statement.executeUpdateDelete();
                            // This is reached only when the update succeeds, so endTransaction
                            // commits here and otherwise rolls back.
                            supportDatabase.setTransactionSuccessful();
                            result = Unit.INSTANCE;
                        } finally {
                            supportDatabase.endTransaction();
                        }
                    } finally {
                        sharedSQLiteStatement.release(statement);
                    }
                    return result;
                }
            default:
                {
                    // The SQL sets pinnedAt to 0 on every row, so getPinned and getPinnedCount,
                    // which require pinnedAt above 0, find nothing afterwards.
                    SharedSQLiteStatement sharedSQLiteStatement = dao.clearPinnedStatement;
                    RoomDatabase supportDatabase = dao.database;
                    SupportSQLiteStatement statement = sharedSQLiteStatement.acquire();
                    Unit result;
                    try {
                        supportDatabase.beginTransaction();
                        try {
                            statement.executeUpdateDelete();
                            supportDatabase.setTransactionSuccessful();
                            result = Unit.INSTANCE;
                        } finally {
                            supportDatabase.endTransaction();
                        }
                    } finally {
                        sharedSQLiteStatement.release(statement);
                    }
                    return result;
                }
        }
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        // Both branches make the same call; the split between deleting and clearing pins happens
        // inside execute.
        switch (kind) {
            case 0:
                return execute();
            default:
                return execute();
        }
    }
}
