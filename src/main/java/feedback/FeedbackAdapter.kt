/*
 * Feeds Feedback entries to a RecyclerView that seems to scroll without end. onCreateViewHolder
 * inflates one ItemFeedbackBinding per holder, and onBindViewHolder fills its title and content
 * from the entry at the position modulo the list size.
 */
package feedback

import android.view.LayoutInflater

import androidx.recyclerview.widget.RecyclerView

import com.cyridex.feature_onboarding.databinding.ItemFeedbackBinding

import androidx.recyclerview.widget.RecyclerView.Adapter as y0_2
import androidx.recyclerview.widget.RecyclerView.ViewHolder as v1_2

class FeedbackAdapter(val items: List<Feedback>) : y0_2<v1_2>() {
    // Practically endless list; items repeat by position modulo their count.
    public override fun getItemCount(): Int {
        return Integer.MAX_VALUE
    }

    override fun onBindViewHolder(holder: v1_2, position: Int) {
        // The cast holds only because onCreateViewHolder always returns a FeedbackViewHolder.
        holder as FeedbackViewHolder
        // With 3 items, position 7 binds items[1]; items must be non-empty, since % 0 throws.
        val feedback = items[position % items.size]
        holder.binding.title.setText(feedback.title)
        holder.binding.content.setText(feedback.content)
    }

    public override fun onCreateViewHolder(parent: android.view.ViewGroup, viewType: Int): v1_2 {
        val binding: ItemFeedbackBinding =
            ItemFeedbackBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false)
        return FeedbackViewHolder(binding)
    }
}
