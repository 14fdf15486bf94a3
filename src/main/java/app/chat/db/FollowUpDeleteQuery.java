/*
 * Gives Room a reusable delete statement for follow_up_questions, with the SQL chosen by variant.
 */
package app.chat.db;

import androidx.room.RoomDatabase;

public final class FollowUpDeleteQuery extends androidx.room.SharedSQLiteStatement {
    public final int variant;

    public FollowUpDeleteQuery(RoomDatabase db, int variant) {
        super(db);
        this.variant = variant;
    }

    @Override
    protected final String createQuery() {
        switch (this.variant) {
            case 0:
                // The caller must bind a chat id to ? before executing; any variant other than 0
                // clears the whole table.
                return "DELETE FROM follow_up_questions WHERE ? = chatId";
            default:
                return "DELETE FROM follow_up_questions";
        }
    }
}
