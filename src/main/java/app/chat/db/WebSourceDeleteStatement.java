package app.chat.db;

import storage.SupportDatabase;

public final class WebSourceDeleteStatement extends androidx.room.b_2 {
    public final int variant;

    public WebSourceDeleteStatement(SupportDatabase supportDatabase, int i) {
        super(supportDatabase);
        this.variant = i;
    }

    @Override // androidx.room.b_2
    public final String c() {
        // Variant 0 deletes one chat's rows through the bound '?'. Any other value empties the
        // table.
        return this.variant != 0 ? "DELETE FROM web_source" : "DELETE FROM web_source WHERE ? = chatId";
    }
}
