package app.chat.action;

/**
 * Represents the action to show the "What's New" screen in the UI.
 */
public final class ShowWhatsNewAction extends UiAction {
    public static final ShowWhatsNewAction instance = new ShowWhatsNewAction();

    /**
     * Every instance equals every other, so the constant hash stays consistent with equals.
     */
    public final boolean equals(Object o) {
        if (this == o) return true;
        return o instanceof ShowWhatsNewAction;
    }

    public final int hashCode() {
        return -2114951816;
    }

    public final String toString() {
        return "ShowWhatsNewAction";
    }
}
