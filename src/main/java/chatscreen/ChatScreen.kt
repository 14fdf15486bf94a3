/*
 * Gathers chat screen helpers: row spacing, a link action, three navigation directions that carry
 * their bundle arguments, and the scroll that follows a list commit. ListCommitCallback runs in
 * two passes. The commit runs mode 0, which posts a copy in mode 1, so the scroll happens on a
 * later frame after layout.
 */
package chatscreen

import android.graphics.Rect
import android.os.Bundle
import android.view.View
import androidx.navigation.NavDirections
import actions.ChatViewState
import androidx.recyclerview.widget.RecyclerView
import openai.chat.gpt.assistantx.R

/** Spacing around the chat rows: horizontal at both sides, vertical below each row. */
class ChatPresenter(private val horizontal: Int, private val vertical: Int) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        // The top offset is always 0, so the only gap above a row is the previous row's bottom
        // offset.
        outRect.set(horizontal, 0, horizontal, vertical)
    }
}

/** Opens a link of a message. */
data class OpenLinkAction(val link: String) : actions.ChatAction()

/** Opens the GPT models info sheet under the title that lets closing it open the subscription. */
class GptModelsInfoDirection : NavDirections {
    override val actionId: Int get() = R.id.openGptModelsInfo
    /**
     * Built fresh on each read, so every caller gets a new bundle.
     */
    override val arguments: Bundle get() = Bundle().apply { putInt("titleRes", R.string.models_info_title) }
}

/** Opens the list of a message's interactions. */
data class InteractionListDirection(val isVisualizeAllowed: Boolean, val isLastMessage: Boolean) : NavDirections {
    override val actionId: Int get() = R.id.openInteractionList
    override val arguments: Bundle
        get() = Bundle().apply {
            putBoolean("isVisualizeAllowed", isVisualizeAllowed)
            putBoolean("isLastMessage", isLastMessage)
        }
}

/** Opens a message's text for selection. */
data class SelectTextDirection(val text: String) : NavDirections {
    override val actionId: Int get() = R.id.openTextSelection
    override val arguments: Bundle get() = Bundle().apply { putString("text", text) }
}

/**
 * Runs once the chat list's diff is committed. Mode 0 posts itself again as mode 1, which scrolls:
 * to the given position, or, with none, smoothly to the last row when the last row is new.
 */
class ListCommitCallback(
    private val recycler: RecyclerView,
    private val position: Int?,
    private val state: ChatViewState,
    private val smooth: Boolean,
    private val mode: Int,
) : Runnable {
    override fun run() {
        if (mode == 0) {
            // Scrolling at once would act on a layout that has not yet taken the new items.
            recycler.post(ListCommitCallback(recycler, position, state, smooth, 1))
            return
        }
        // Stops any running fling first, so it cannot carry the list away from the target.
        recycler.stopScroll()
        if (position != null) {
            recycler.scrollToPosition(position)
        } else if (state.items.isNotEmpty() && smooth) {
            // With no adapter, itemCount falls back to 1, so the target is 0; with 30 rows it is
            // 29.
            recycler.smoothScrollToPosition((recycler.adapter?.itemCount ?: 1) - 1)
        }
    }
}
