package app.chat.db;

import persistence.SupportDatabase;

/**
 * Holds one shared statement per write; the number passed selects its SQL in BotAnswerStatement.
 */
public final class BotAnswerDao {
    public final SupportDatabase database;
    public final BotAnswerInsertStatement insertStatement;
    public final BotAnswerStatement deleteByTimestampStatement;
    public final BotAnswerStatement clearPinnedStatement;
    public final BotAnswerStatement deleteByChatStatement;
    public final BotAnswerStatement deleteAllStatement;

    public BotAnswerDao(SupportDatabase database) {
        this.database = database;
        insertStatement = new BotAnswerInsertStatement(this, database, 0);
        deleteByTimestampStatement = new BotAnswerStatement(database, 0);
        clearPinnedStatement = new BotAnswerStatement(database, 1);
        deleteByChatStatement = new BotAnswerStatement(database, 2);
        // 3 has no case of its own there and falls to the unconditional delete.
        deleteAllStatement = new BotAnswerStatement(database, 3);
    }
}
