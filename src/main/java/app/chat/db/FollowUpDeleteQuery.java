package app.chat.db;

import room.SupportDatabase;

public final class FollowUpDeleteQuery extends androidx.room.b_2 {
    public final int variant;

    public FollowUpDeleteQuery(SupportDatabase db, int variant) {
        super(db);
        this.variant = variant;
    }

    @Override
    public final String c() {
        // Variant 0 binds one argument matched against chatId. Any other variant removes every
        // follow_up_questions row.
        switch (this.variant) {
            case 0:
                return "DELETE FROM follow_up_questions WHERE ? = chatId";
            default:
                return "DELETE FROM follow_up_questions";
        }
    }
}
