/*
 * Supplies the SQL for one of the shared write statements on user_requests, chosen by the variant
 * fixed at construction; SharedSQLiteStatement calls createQuery to get the text.
 */
package app.chat.db;

import androidx.room.RoomDatabase;

public final class UserRequestDeleteStatement extends androidx.room.SharedSQLiteStatement {
    public final int variant;

    public UserRequestDeleteStatement(RoomDatabase supportDatabase, int i) {
        super(supportDatabase);
        this.variant = i;
    }

    @Override // androidx.room.SharedSQLiteStatement
    protected final String createQuery() {
        // Variant 0 deletes by timestamp, 1 unpins every row, 2 deletes by chatId, and 3 or any
        // other value deletes all rows.
        int i = this.variant;
        String str = "DELETE FROM user_requests WHERE ? = timestamp";
        if (i != 0) {
            if (i == 1) {
                str = "UPDATE user_requests SET pinnedAt = 0";
            } else if (i != 2) {
                return "DELETE FROM user_requests";
            } else {
                str = "DELETE FROM user_requests WHERE ? = chatId";
            }
        }
        return str;
    }
}
