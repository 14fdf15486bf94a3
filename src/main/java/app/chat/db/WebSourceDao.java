package app.chat.db;

import storage.SupportDatabase;

/**
 * Variant numbers here must match WebSourceDeleteStatement.c(): 0 for the per-chat delete, 1 for
 * deleting everything.
 */
public final class WebSourceDao {
    public final WebSourceDeleteStatement deleteAll;
    public final WebSourceDeleteStatement deleteByChatId;
    public final SupportDatabase database;
    public final BotAnswerInsertStatement insertAdapter;

    public WebSourceDao(SupportDatabase supportDatabase) {
        this.database = supportDatabase;
        // This insert class is shared, and 6 is the variant used for this table.
        this.insertAdapter = new BotAnswerInsertStatement(this, supportDatabase, 6);
        this.deleteByChatId = new WebSourceDeleteStatement(supportDatabase, 0);
        this.deleteAll = new WebSourceDeleteStatement(supportDatabase, 1);
    }
}
