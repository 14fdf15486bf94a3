package app.chat.db;

import storage.SupportDatabase;

/**
 * Holds one prebuilt statement per write. The numbers passed must match the branches in
 * UserRequestDeleteStatement.c().
 */
public final class UserRequestDao {
    public final UserRequestDeleteStatement clearPinned;
    public final SupportDatabase database;
    public final UserRequestDeleteStatement deleteAll;
    public final UserRequestDeleteStatement deleteByChatId;
    public final UserRequestDeleteStatement deleteByTimestamp;
    public final BotAnswerInsertStatement insertAdapter;

    public UserRequestDao(SupportDatabase supportDatabase) {
        this.database = supportDatabase;
        // BotAnswerInsertStatement is shared across tables, and 5 is the variant used here.
        this.insertAdapter = new BotAnswerInsertStatement(this, supportDatabase, 5);
        this.deleteByTimestamp = new UserRequestDeleteStatement(supportDatabase, 0);
        this.clearPinned = new UserRequestDeleteStatement(supportDatabase, 1);
        this.deleteByChatId = new UserRequestDeleteStatement(supportDatabase, 2);
        this.deleteAll = new UserRequestDeleteStatement(supportDatabase, 3);
    }
}
