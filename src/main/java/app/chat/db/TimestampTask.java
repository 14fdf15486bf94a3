/*
 * A Callable that carries a kind, a long and a target object, where the kind decides what the
 * target is. For kinds 0 to 2, call runs execute, which binds the long into the target DAO's
 * delete statement and runs it in a transaction on that DAO's database. Any other kind posts the
 * long in a Bundle through the target and returns null. The target's runtime type must match the
 * kind.
 */
package app.chat.db;

import android.os.Bundle;

import androidx.room.SharedSQLiteStatement;

import java.util.concurrent.Callable;

import kotlin.Unit;

import sqlite.SqlStatement;

public final class TimestampTask implements Callable {
    public final int kind;
    public final Object target;
    public final long timestamp;

    /**
     * Constructor arguments come in the order kind, timestamp, target, which differs from the
     * order the fields are declared.
     */
    public TimestampTask(int kind, long timestamp, Object target) {
        this.kind = kind;
        this.target = target;
        this.timestamp = timestamp;
    }

    // Binds the value to the target DAO's statement and runs it inside a transaction.
    public final Unit execute() {
        int kind = this.kind;
        long timestamp = this.timestamp;
        Object target = this.target;
        // The kind picks both the cast and the statement. Kind 0 expects a BotAnswerDao, 1 a
        // ReplyDao, and anything else an EntryDao. A target of another type fails at the cast with
        // ClassCastException.
        switch (kind) {
            case 0:
                {
                    BotAnswerDao dao = (BotAnswerDao) target;
                    SharedSQLiteStatement sharedSQLiteStatement = dao.deleteByTimestampStatement;
                    // The statement is acquired before the transaction and released in the outer
                    // finally, so it goes back to the shared slot even if beginTransaction or the
                    // delete throws.
                    SqlStatement statement = sharedSQLiteStatement.acquire();
                    // Index 1 is the single ? in "DELETE FROM bot_answers WHERE ? = timestamp".
                    statement.bindLong(1, timestamp);
                    Unit result;
                    try {
                        ((BotAnswerDao) target).database.beginTransaction();
                        try {
                            // The count of deleted rows is discarded; a timestamp that matches
                            // nothing still completes with Unit.
                            statement.executeUpdateDelete();
                            ((BotAnswerDao) target).database.setTransactionSuccessful();
                            result = Unit.INSTANCE;
                        } finally {
                            ((BotAnswerDao) target).database.endTransaction();
                        }
                    } finally {
                        sharedSQLiteStatement.release(statement);
                    }
                    return result;
                }
            case 1:
                {
                    ReplyDao dao = (ReplyDao) target;
                    SharedSQLiteStatement sharedSQLiteStatement = dao.deleteStatement;
                    SqlStatement statement = sharedSQLiteStatement.acquire();
                    // ReplyDao's delete statement gets the long at index 1 in the same way, inside
                    // that DAO's own transaction.
                    statement.bindLong(1, timestamp);
                    Unit result;
                    try {
                        ((ReplyDao) target).database.beginTransaction();
                        try {
                            statement.executeUpdateDelete();
                            ((ReplyDao) target).database.setTransactionSuccessful();
                            result = Unit.INSTANCE;
                        } finally {
                            ((ReplyDao) target).database.endTransaction();
                        }
                    } finally {
                        sharedSQLiteStatement.release(statement);
                    }
                    return result;
                }
            default:
                {
                    EntryDao dao = (EntryDao) target;
                    SharedSQLiteStatement sharedSQLiteStatement = dao.deleteStatement;
                    SqlStatement statement = sharedSQLiteStatement.acquire();
                    // This branch also takes kind 2, which call routes here because the switch in
                    // execute has no case 2.
                    statement.bindLong(1, timestamp);
                    Unit result;
                    try {
                        ((EntryDao) target).database.beginTransaction();
                        try {
                            statement.executeUpdateDelete();
                            ((EntryDao) target).database.setTransactionSuccessful();
                            result = Unit.INSTANCE;
                        } finally {
                            ((EntryDao) target).database.endTransaction();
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
        // Kinds 0, 1 and 2 all reach execute, which switches on kind again. For example, kind 2
        // lands in its default branch and deletes through EntryDao.
        switch (kind) {
            case 0:
                return execute();
            case 1:
                return execute();
            case 2:
                return execute();
            default:
                {
                    // For kinds above 2 the target is not a DAO. The long goes into a Bundle under
                    // "timestamp" with "fatal" set to 1, and call returns null rather than Unit.
                    Bundle bundle = new Bundle();
                    bundle.putInt("fatal", 1);
                    bundle.putLong("timestamp", timestamp);
                    ((com.google.firebase.crashlytics.internal.common.a_2) target).k.i(bundle);
                    return null;
                }
        }
    }
}
