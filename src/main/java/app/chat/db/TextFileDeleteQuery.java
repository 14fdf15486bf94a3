package app.chat.db;

import room.SupportDatabase;

public final class TextFileDeleteQuery extends androidx.room.b_2 {
    public final int variant;

    public TextFileDeleteQuery(SupportDatabase db, int variant) {
        super(db);
        this.variant = variant;
    }

    @Override
    public final String c() {
        // Variant 0 matches one bound timestamp and variant 1 one bound chatId. Any other variant
        // clears text_file entirely.
        switch (this.variant) {
            case 0:
                return "DELETE FROM text_file WHERE ? = timestamp";
            case 1:
                return "DELETE FROM text_file WHERE ? = chatId";
            default:
                return "DELETE FROM text_file";
        }
    }
}
