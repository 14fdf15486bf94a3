package app.chat.db;

import room.SupportDatabase;

/**
 * deleteAllQuery, built with variant 1, is the statement DaoTask kind 0 runs to clear this table
 * in a transaction.
 */
public final class ChatDao {
    public final SupportDatabase database;
    public final BotAnswerInsertStatement deleteChatTransaction;
    public final ChatDetailsStatement deleteByChatIdQuery;
    public final ChatDetailsStatement deleteAllQuery;

    public ChatDao(SupportDatabase database) {
        this.database = database;
        this.deleteChatTransaction = new BotAnswerInsertStatement(this, database, 1);
        this.deleteByChatIdQuery = new ChatDetailsStatement(database, 0);
        this.deleteAllQuery = new ChatDetailsStatement(database, 1);
    }
}
