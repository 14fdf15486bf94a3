/*
 * Holds the fixed delete SQL for the chat_details table: kind 0 removes the rows of one bound
 * chatId, and any other kind removes every row.
 */
package app.chat.db;

import androidx.room.SharedSQLiteStatement;

import androidx.room.RoomDatabase;

public final class ChatDetailsStatement extends SharedSQLiteStatement {
    public final int kind;

    public ChatDetailsStatement(RoomDatabase supportDatabase, int kind) {
        super(supportDatabase);
        this.kind = kind;
    }

    @Override // androidx.room.SharedSQLiteStatement
    public final String createQuery() {
        switch (this.kind) {
            case 0:
                // The only placeholder is at index 1 and must be bound to a chat id before this
                // statement runs.
                return "DELETE FROM chat_details WHERE ? = chatId";
            default:
                return "DELETE FROM chat_details";
        }
    }
}
