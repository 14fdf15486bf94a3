package app.chat.action;

/**
 * Represents the action to show app languages in the UI.
 */
public final class ShowAppLanguagesAction extends UiAction {
    public static final ShowAppLanguagesAction instance = new ShowAppLanguagesAction();

    /**
     * Every instance equals every other, so the fixed hash below stays consistent with equals.
     */
    public final boolean equals(Object o) {
        if (this == o) return true;
        return o instanceof ShowAppLanguagesAction;
    }

    public final int hashCode() {
        return -932885439;
    }

    public final String toString() {
        return "ShowAppLanguagesAction";
    }
}
