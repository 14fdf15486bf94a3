/*
 * Data access for the bot_answers table, where each method takes a Continuation and hands its work
 * to a DaoCalls helper together with the shared RoomDatabase. Reads pair a SQL string and its
 * bound argument with a numbered BotAnswerQuery and go through DaoCalls.read. Single-value deletes
 * pass one of the shared BotAnswerStatement objects to DaoCalls.update. deleteAll and clearPinned
 * wrap a TransactionalUpdate for DaoCalls.run. All statement objects are built once in the
 * constructor and reused on every call.
 */
package app.chat.db;

import app.chat.entity.BotAnswerEntity;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;


import androidx.room.RoomDatabase;

public final class BotAnswerDao implements dao.BotAnswerDao {
    public final RoomDatabase database;
    public final BotAnswerInsertStatement insertStatement;
    public final BotAnswerStatement deleteByTimestampStatement;
    public final BotAnswerStatement clearPinnedStatement;
    public final BotAnswerStatement deleteByChatStatement;
    public final BotAnswerStatement deleteAllStatement;

    public BotAnswerDao(RoomDatabase database) {
        this.database = database;
        // The insert statement gets the DAO itself as well as the database; insert below calls it
        // inside DaoCalls.write.
        insertStatement = new BotAnswerInsertStatement(this, database, 0);
        // The kind numbers select SQL in BotAnswerStatement.createQuery: 0 deletes by timestamp, 1
        // zeroes pinnedAt, 2 deletes by chat, and 3 falls to the default branch that deletes every
        // row.
        deleteByTimestampStatement = new BotAnswerStatement(database, 0);
        clearPinnedStatement = new BotAnswerStatement(database, 1);
        deleteByChatStatement = new BotAnswerStatement(database, 2);
        deleteAllStatement = new BotAnswerStatement(database, 3);
    }

    @Override
    public Object insert(BotAnswerEntity entity, Continuation<? super Unit> continuation) {
        return DaoCalls.write(database, () -> insertStatement.insert(entity), continuation);
    }

    @Override
    public Object getByChatId(String chatId, Continuation<? super List<BotAnswerEntity>> continuation) {
        // The last argument gives each read its own number, 0 through 7, matching the order of the
        // methods in this class.
        return DaoCalls.read(database, new BotAnswerQuery(this, DaoCalls.query("SELECT * FROM bot_answers WHERE chatId = ? ORDER BY timestamp", chatId), 0), continuation);
    }

    @Override
    public Object getPinned(Continuation<? super List<BotAnswerEntity>> continuation) {
        // A row counts as pinned only while pinnedAt is above 0. clearPinned sets it to 0, so a
        // cleared row drops out of this list.
        return DaoCalls.read(database, new BotAnswerQuery(this, DaoCalls.query("SELECT * FROM bot_answers WHERE pinnedAt > ?", 0L), 1), continuation);
    }

    @Override
    public Object getPinnedCount(Continuation<? super Integer> continuation) {
        // This uses the same predicate as getPinned, so the count agrees with that list's size.
        return DaoCalls.read(database, new BotAnswerQuery(this, DaoCalls.query("SELECT COUNT(*) FROM bot_answers WHERE pinnedAt > ?", 0L), 2), continuation);
    }

    @Override
    public Object getByRemoteId(String remoteId, Continuation<? super BotAnswerEntity> continuation) {
        return DaoCalls.read(database, new BotAnswerQuery(this, DaoCalls.query("SELECT * FROM bot_answers WHERE remoteId = ?", remoteId), 3), continuation);
    }

    @Override
    public Object getChatIds(Continuation<? super List<String>> continuation) {
        // There is one entry per row, duplicates included. Three answers in chat "a" give "a"
        // three times, while getDistinctChatIds gives it once.
        return DaoCalls.read(database, new BotAnswerQuery(this, DaoCalls.query("SELECT chatId FROM bot_answers"), 4), continuation);
    }

    @Override
    public Object getFirstByChatId(String chatId, Continuation<? super BotAnswerEntity> continuation) {
        // This has the same filter as getByChatId but returns a single entity. Ascending order
        // puts the earliest timestamp first, and getLastByChatId reverses it.
        return DaoCalls.read(database, new BotAnswerQuery(this, DaoCalls.query("SELECT * FROM bot_answers WHERE chatId = ? ORDER BY timestamp ASC", chatId), 5), continuation);
    }

    @Override
    public Object getLastByChatId(String chatId, Continuation<? super BotAnswerEntity> continuation) {
        return DaoCalls.read(database, new BotAnswerQuery(this, DaoCalls.query("SELECT * FROM bot_answers WHERE chatId = ? ORDER BY timestamp DESC", chatId), 6), continuation);
    }

    @Override
    public Object getDistinctChatIds(Continuation<? super List<String>> continuation) {
        return DaoCalls.read(database, new BotAnswerQuery(this, DaoCalls.query("SELECT DISTINCT chatId FROM bot_answers"), 7), continuation);
    }

    @Override
    public Object deleteById(long timestamp, Continuation<? super Unit> continuation) {
        // The id passed here is compared with the timestamp column, because statement kind 0 is "?
        // = timestamp".
        return DaoCalls.update(database, deleteByTimestampStatement, timestamp, continuation);
    }

    @Override
    public Object deleteByChatId(String chatId, Continuation<? super Unit> continuation) {
        return DaoCalls.update(database, deleteByChatStatement, chatId, continuation);
    }

    @Override
    public Object deleteAll(Continuation<? super Unit> continuation) {
        // TransactionalUpdate kind 0 runs deleteAllStatement, and any other kind runs
        // clearPinnedStatement.
        return DaoCalls.run(database, new TransactionalUpdate(this, 0), continuation);
    }

    @Override
    public Object clearPinned(Continuation<? super Unit> continuation) {
        return DaoCalls.run(database, new TransactionalUpdate(this, 1), continuation);
    }
}
