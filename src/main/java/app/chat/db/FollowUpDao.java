package app.chat.db;

import room.SupportDatabase;

/**
 * DaoTask kind 2 runs deleteAllQuery, built with variant 1, which empties follow_up_questions
 * inside one transaction.
 */
public final class FollowUpDao {
    public final SupportDatabase database;
    public final BotAnswerInsertStatement deleteChatTransaction;
    public final FollowUpDeleteQuery deleteByChatIdQuery;
    public final FollowUpDeleteQuery deleteAllQuery;

    public FollowUpDao(SupportDatabase database) {
        this.database = database;
        this.deleteChatTransaction = new BotAnswerInsertStatement(this, database, 3);
        this.deleteByChatIdQuery = new FollowUpDeleteQuery(database, 0);
        this.deleteAllQuery = new FollowUpDeleteQuery(database, 1);
    }
}
