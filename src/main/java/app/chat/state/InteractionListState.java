/*
 * Immutable view state whose constructor derives the ordered list of interactions shown for a chat
 * message from three flags. The base actions come first, then the last-message actions, then text
 * selection; each stage concatenates onto the previous list. Equality and hashing use only the
 * three flags, which stays consistent because the list is computed from them alone.
 */
package app.chat.state;

import app.base.collectors.ViewState;

import com.cyridex.feature_chat.presentation.interaction.InteractionType;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.EmptyList;


import java.util.Arrays;
import java.util.Collections;
import kotlin.collections.CollectionsKt;

/**
 * Represents the state of an interaction list.
 */
public final class InteractionListState implements ViewState {
    public final boolean isLastMessage;
    public final boolean isVisualizedAllowed;
    public final boolean isTextSelectionEnabled;

    /**
     * Order and length follow the flags: all false gives 3 entries, and all true gives 8.
     */
    public final ArrayList<InteractionType> visibleInteractions;

    /**
     * Constructor to initialize InteractionListState.
     *
     * @param isLastMessage            Indicates if this is the last message.
     * @param isVisualizedAllowed      Indicates if visualization is allowed.
     * @param isTextSelectionEnabled   Indicates if text selection is enabled.
     */
    public InteractionListState(boolean isLastMessage, boolean isVisualizedAllowed, boolean isTextSelectionEnabled) {
        this.isLastMessage = isLastMessage;
        this.isVisualizedAllowed = isVisualizedAllowed;
        this.isTextSelectionEnabled = isTextSelectionEnabled;

        // Initialize the visible interactions list by filtering out null values
        InteractionType[] types = new InteractionType[4];
        types[0] = InteractionType.REPORT_CONTENT;
        types[1] = InteractionType.COPY;
        types[2] = InteractionType.SHARE;
        // When visualizing is not allowed this slot is null, so the loop below drops it rather
        // than the array changing size.
        types[3] = isVisualizedAllowed ? InteractionType.VISUALIZE : null;
        List list = Arrays.asList(types);
        ArrayList arrayList = new ArrayList();
        for (Object object : list) {
            if (object != null) {
                arrayList.add(object);
            }
        }

        // Add additional interactions if it's the last message
        List list3 = Arrays.asList(new InteractionType[]{InteractionType.REGENERATE_RESPONSE, InteractionType.MAKE_IT_SHORTER,
                InteractionType.MAKE_IT_LONGER});
        // When this is not the last message, the three regeneration actions collapse to an empty
        // list. Example: last message, no visualize, no selection gives REPORT_CONTENT, COPY,
        // SHARE, REGENERATE_RESPONSE, MAKE_IT_SHORTER, MAKE_IT_LONGER.
        if (!this.isLastMessage) {
            list3 = null;
        }
        List result = list3 == null ? EmptyList.INSTANCE : list3;
        // Concatenation returns a new list, which is wrapped in an ArrayList before the
        // text-selection stage.
        ArrayList result2 = new ArrayList(CollectionsKt.plus((java.util.Collection) arrayList, (Iterable) result));

        // Add select text interaction if text selection is enabled
        List condition = Collections.singletonList(InteractionType.SELECT_TEXT);
        if (!this.isTextSelectionEnabled) {
            condition = null;
        }
        List result3 = condition == null ? EmptyList.INSTANCE : condition;
        // When enabled, SELECT_TEXT always lands last, after the regeneration actions.
        this.visibleInteractions = new ArrayList(CollectionsKt.plus((java.util.Collection) result2, (Iterable) result3));
    }

    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof InteractionListState)) return false;
        InteractionListState state = (InteractionListState) o;
        // visibleInteractions is left out because it follows entirely from these three flags.
        return this.isLastMessage == state.isLastMessage &&
                this.isVisualizedAllowed == state.isVisualizedAllowed &&
                this.isTextSelectionEnabled == state.isTextSelectionEnabled;
    }

    public final int hashCode() {
        int n = Boolean.hashCode(this.isLastMessage);
        // Standard 31-multiplier combination, taken in field order.
        return (n * 31 + Boolean.hashCode(this.isVisualizedAllowed)) * 31 + Boolean.hashCode(this.isTextSelectionEnabled);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("InteractionListState(isLastMessage=");
        sb.append(this.isLastMessage);
        sb.append(", isVisualizedAllowed=");
        sb.append(this.isVisualizedAllowed);
        sb.append(", isTextSelectionEnabled=");
        return sb.append(this.isTextSelectionEnabled).append(")").toString();
    }
}
