/*
 * Diffs InteractionType lists for InteractionAdapter by plain equality, so an item counts as
 * unchanged only when the same value appears in both lists.
 */
package app.chat.state

import androidx.recyclerview.widget.DiffUtil
import com.cyridex.feature_chat.presentation.interaction.InteractionType

object InteractionDiffCallback : DiffUtil.ItemCallback<InteractionType>() {
    override fun areItemsTheSame(oldItem: InteractionType, newItem: InteractionType): Boolean {
        return oldItem == newItem
    }

    override fun areContentsTheSame(oldItem: InteractionType, newItem: InteractionType): Boolean {
        return oldItem == newItem
    }
}
