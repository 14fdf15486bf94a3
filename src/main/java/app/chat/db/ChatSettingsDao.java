package app.chat.db;

import room.SupportDatabase;

/**
 * DaoTask kind 1 runs deleteAllQuery, built with variant 1, so it removes every chat_settings row
 * inside one transaction.
 */
public final class ChatSettingsDao {
    public final SupportDatabase database;
    public final BotAnswerInsertStatement deleteChatTransaction;
    public final ChatSettingsDeleteQuery deleteByChatIdQuery;
    public final ChatSettingsDeleteQuery deleteAllQuery;

    public ChatSettingsDao(SupportDatabase database) {
        this.database = database;
        this.deleteChatTransaction = new BotAnswerInsertStatement(this, database, 2);
        this.deleteByChatIdQuery = new ChatSettingsDeleteQuery(database, 0);
        this.deleteAllQuery = new ChatSettingsDeleteQuery(database, 1);
    }
}
