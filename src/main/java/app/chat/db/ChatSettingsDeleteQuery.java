package app.chat.db;

import room.SupportDatabase;

public final class ChatSettingsDeleteQuery extends androidx.room.b_2 {
    public final int variant;

    public ChatSettingsDeleteQuery(SupportDatabase db, int variant) {
        super(db);
        this.variant = variant;
    }

    @Override
    public final String c() {
        // Variant 0 binds one argument matched against chatId. Any other variant deletes every
        // chat_settings row.
        switch (this.variant) {
            case 0:
                return "DELETE FROM chat_settings WHERE ? = chatId";
            default:
                return "DELETE FROM chat_settings";
        }
    }
}
