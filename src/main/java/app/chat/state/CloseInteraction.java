package app.chat.state;

import app.base.collectors.ViewAction;

import com.cyridex.feature_chat.presentation.interaction.InteractionType;

/**
 * Represents an action to close an interaction.
 */
public final class CloseInteraction implements ViewAction {
    public final InteractionType interactionType;

    /**
     * Constructor to initialize CloseInteraction with a specific InteractionType.
     *
     * @param interactionType The type of interaction to close.
     */
    public CloseInteraction(InteractionType interactionType) {
        this.interactionType = interactionType;
    }


    /**
     * Identity comparison is enough for enum constants. Two instances with a null type are equal.
     */
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof CloseInteraction)) return false;
        CloseInteraction closeInteraction = (CloseInteraction) o;
        return interactionType == closeInteraction.interactionType;
    }

    public final int hashCode() {
        // A null type hashes to 0, consistent with equals treating two nulls as equal.
        return this.interactionType == null ? 0 : this.interactionType.hashCode();
    }

    public final String toString() {
        return "Close(interactionType=" + this.interactionType + ")";
    }
}
