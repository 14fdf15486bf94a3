/*
 * SQL for a shared delete on web_source: variant 0 removes one chat's rows, bound by chatId, and
 * any other variant empties the table.
 */
package app.chat.db;

import androidx.room.RoomDatabase;

public final class WebSourceDeleteStatement extends androidx.room.SharedSQLiteStatement {
    public final int variant;

    public WebSourceDeleteStatement(RoomDatabase supportDatabase, int i) {
        super(supportDatabase);
        this.variant = i;
    }

    @Override // androidx.room.SharedSQLiteStatement
    protected final String createQuery() {
        return this.variant != 0 ? "DELETE FROM web_source" : "DELETE FROM web_source WHERE ? = chatId";
    }
}
