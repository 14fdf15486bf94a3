/*
 * A RecyclerView adapter of question strings; ListAdapter diffs new lists in the background before
 * updating rows.
 */
package followup

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.cyridex.feature_chat.databinding.ItemFollowUpQuestionBinding

/**
 * The follow-up questions after an answer; a tap hands on the question and its position.
 */
class FollowUpAdapter(
    private val onClick: (String, Int) -> Unit,
) : ListAdapter<String, FollowUpAdapter.ViewHolder>(DiffCallback) {

    class ViewHolder(val binding: ItemFollowUpQuestionBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val holder = ViewHolder(ItemFollowUpQuestionBinding.inflate(LayoutInflater.from(parent.context), parent, false))
        /**
         * The click listener is set once per holder, not on each bind. It looks up the position at
         * tap time, so a recycled holder reports its current row.
         */
        holder.binding.itemButton.setOnClickListener {
            val position = holder.bindingAdapterPosition
            // bindingAdapterPosition is NO_POSITION while the row is being removed or the list is
            // being recalculated; such taps are ignored.
            if (position != RecyclerView.NO_POSITION) onClick(getItem(position), position)
        }
        return holder
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.binding.itemButton.text = getItem(position)
        // Only the first row hides the divider above it: rows 0, 1 and 2 show no divider, one and
        // one.
        holder.binding.topDivider.isVisible = position != 0
    }

    private object DiffCallback : DiffUtil.ItemCallback<String>() {
        /**
         * An equal string counts as both the same item and the same content. So an edited question
         * is treated as one removal and one insertion, never as an update.
         */
        override fun areItemsTheSame(oldItem: String, newItem: String) = oldItem == newItem

        override fun areContentsTheSame(oldItem: String, newItem: String) = oldItem == newItem
    }
}
