/*
 * Room data access for the user_requests table. Reads build a parameterised SELECT with
 * DaoCalls.query, wrap it in a UserRequestQuery tagged with a per-method index and hand it to
 * DaoCalls.read. Writes go through DaoCalls.write, update or run. Each method passes its Kotlin
 * Continuation on to DaoCalls. The shared delete and update statements are built once in the
 * constructor and reused on every call, all against the one RoomDatabase held in database.
 */
package app.chat.db;

import app.chat.entity.UserRequestEntity;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;


import androidx.room.RoomDatabase;

public final class UserRequestDao implements dao.UserRequestDao {
    public final UserRequestDeleteStatement clearPinned;
    public final RoomDatabase database;
    public final UserRequestDeleteStatement deleteAll;
    public final UserRequestDeleteStatement deleteByChatId;
    public final UserRequestDeleteStatement deleteByTimestamp;
    public final BotAnswerInsertStatement insertAdapter;

    /**
     * Variant codes must match UserRequestDeleteStatement.createQuery: 0 deletes by timestamp, 1
     * sets pinnedAt to 0, 2 deletes by chatId, and 3 deletes every row.
     */
    public UserRequestDao(RoomDatabase supportDatabase) {
        this.database = supportDatabase;
        this.insertAdapter = new BotAnswerInsertStatement(this, supportDatabase, 5);
        this.deleteByTimestamp = new UserRequestDeleteStatement(supportDatabase, 0);
        this.clearPinned = new UserRequestDeleteStatement(supportDatabase, 1);
        this.deleteByChatId = new UserRequestDeleteStatement(supportDatabase, 2);
        this.deleteAll = new UserRequestDeleteStatement(supportDatabase, 3);
    }

    @Override
    public Object insert(UserRequestEntity entity, Continuation<? super Unit> continuation) {
        return DaoCalls.write(database, () -> insertAdapter.insert(entity), continuation);
    }

    @Override
    public Object getByChatId(String chatId, Continuation<? super List<UserRequestEntity>> continuation) {
        return DaoCalls.read(database, new UserRequestQuery(this, DaoCalls.query("SELECT * FROM user_requests WHERE chatId = ? ORDER BY timestamp", chatId), 0), continuation);
    }

    @Override
    public Object getPinned(Continuation<? super List<UserRequestEntity>> continuation) {
        // Binding 0L makes any row with pinnedAt above zero count as pinned; getPinnedCount uses
        // the same test, and the variant 1 statement undoes it by writing 0.
        return DaoCalls.read(database, new UserRequestQuery(this, DaoCalls.query("SELECT * FROM user_requests WHERE pinnedAt > ?", 0L), 1), continuation);
    }

    @Override
    public Object getPinnedCount(Continuation<? super Integer> continuation) {
        return DaoCalls.read(database, new UserRequestQuery(this, DaoCalls.query("SELECT COUNT(*) FROM user_requests WHERE pinnedAt > ?", 0L), 2), continuation);
    }

    @Override
    public Object getByTimestamp(long timestamp, Continuation<? super UserRequestEntity> continuation) {
        return DaoCalls.read(database, new UserRequestQuery(this, DaoCalls.query("SELECT * FROM user_requests WHERE timestamp = ?", timestamp), 3), continuation);
    }

    @Override
    public Object getChatIds(Continuation<? super List<String>> continuation) {
        // Unlike getDistinctChatIds, this returns one chatId per request row, so a chat with three
        // requests appears three times.
        return DaoCalls.read(database, new UserRequestQuery(this, DaoCalls.query("SELECT chatId FROM user_requests"), 4), continuation);
    }

    @Override
    public Object getFirstByChatId(String chatId, Continuation<? super UserRequestEntity> continuation) {
        // Only the sort direction sets this apart from getLastByChatId: ascending timestamps put
        // the chat's oldest request first, and descending ones put its newest first.
        return DaoCalls.read(database, new UserRequestQuery(this, DaoCalls.query("SELECT * FROM user_requests WHERE chatId = ? ORDER BY timestamp ASC", chatId), 5), continuation);
    }

    @Override
    public Object getLastByChatId(String chatId, Continuation<? super UserRequestEntity> continuation) {
        return DaoCalls.read(database, new UserRequestQuery(this, DaoCalls.query("SELECT * FROM user_requests WHERE chatId = ? ORDER BY timestamp DESC", chatId), 6), continuation);
    }

    @Override
    public Object getDistinctChatIds(Continuation<? super List<String>> continuation) {
        return DaoCalls.read(database, new UserRequestQuery(this, DaoCalls.query("SELECT DISTINCT chatId FROM user_requests"), 7), continuation);
    }

    @Override
    public Object deleteById(long timestamp, Continuation<? super Unit> continuation) {
        // The long passed as the id is bound to the timestamp column, so here the timestamp serves
        // as the row's key.
        return DaoCalls.update(database, deleteByTimestamp, timestamp, continuation);
    }

    @Override
    public Object deleteByChatId(String chatId, Continuation<? super Unit> continuation) {
        return DaoCalls.update(database, deleteByChatId, chatId, continuation);
    }

    @Override
    public Object deleteAll(Continuation<? super Unit> continuation) {
        // deleteAll and clearPinned go through DaoCalls.run with a FileDeleteTask, using index 0
        // here and 1 in clearPinned, instead of the shared statements.
        return DaoCalls.run(database, new FileDeleteTask(this, 0), continuation);
    }

    @Override
    public Object clearPinned(Continuation<? super Unit> continuation) {
        return DaoCalls.run(database, new FileDeleteTask(this, 1), continuation);
    }
}
