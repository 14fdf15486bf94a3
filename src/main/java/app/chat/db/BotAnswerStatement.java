/*
 * Holds the fixed SQL that BotAnswerDao reuses for bot_answers writes, chosen once by the kind
 * given at construction.
 */
package app.chat.db;

import androidx.room.SharedSQLiteStatement;

import androidx.room.RoomDatabase;

public final class BotAnswerStatement extends SharedSQLiteStatement {
    public final int kind;

    public BotAnswerStatement(RoomDatabase supportDatabase, int kind) {
        super(supportDatabase);
        this.kind = kind;
    }

    @Override // androidx.room.SharedSQLiteStatement
    public final String createQuery() {
        switch (this.kind) {
            case 0:
                return "DELETE FROM bot_answers WHERE ? = timestamp";
            case 1:
                return "UPDATE bot_answers SET pinnedAt = 0";
            case 2:
                return "DELETE FROM bot_answers WHERE ? = chatId";
            // Any kind outside 0 to 2, including the 3 that BotAnswerDao passes for
            // deleteAllStatement, gets this unfiltered delete.
            default:
                return "DELETE FROM bot_answers";
        }
    }
}
