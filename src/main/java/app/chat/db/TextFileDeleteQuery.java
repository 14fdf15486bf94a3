/*
 * Gives Room a reusable delete statement for text_file, with the SQL chosen by variant.
 */
package app.chat.db;

import androidx.room.RoomDatabase;

public final class TextFileDeleteQuery extends androidx.room.SharedSQLiteStatement {
    public final int variant;

    public TextFileDeleteQuery(RoomDatabase db, int variant) {
        super(db);
        this.variant = variant;
    }

    @Override
    protected final String createQuery() {
        switch (this.variant) {
            case 0:
                // Variant 0 deletes by a bound timestamp and variant 1 by a bound chatId; any
                // other variant empties the table.
                return "DELETE FROM text_file WHERE ? = timestamp";
            case 1:
                return "DELETE FROM text_file WHERE ? = chatId";
            default:
                return "DELETE FROM text_file";
        }
    }
}
