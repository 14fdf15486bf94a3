package app.chat.action;

/**
 * Represents the action to show pinned messages in the UI.
 */
public final class ShowPinnedMessagesAction extends UiAction {
    public static final ShowPinnedMessagesAction instance = new ShowPinnedMessagesAction();

    /**
     * All instances are equal. toString omits the Action suffix that the class name carries.
     */
    public final boolean equals(Object o) {
        if (this == o) return true;
        return o instanceof ShowPinnedMessagesAction;
    }

    public final int hashCode() {
        return 1825059893;
    }

    public final String toString() {
        return "ShowPinnedMessages";
    }
}
