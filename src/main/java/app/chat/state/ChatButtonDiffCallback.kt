/*
 * Tells ListAdapter how to diff InteractionType lists for ChatButtonAdapter: items are the same
 * when equal, and their contents match when their ordinals match.
 */
package app.chat.state

import androidx.recyclerview.widget.DiffUtil
import com.cyridex.feature_chat.presentation.interaction.InteractionType

object ChatButtonDiffCallback : DiffUtil.ItemCallback<InteractionType>() {
    override fun areItemsTheSame(oldItem: InteractionType, newItem: InteractionType): Boolean {
        return oldItem == newItem
    }

    override fun areContentsTheSame(oldItem: InteractionType, newItem: InteractionType): Boolean {
        return oldItem.ordinal == newItem.ordinal
    }

}
