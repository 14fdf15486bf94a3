/*
 * Shows What's New items as cards in a RecyclerView. Each holder gets the adapter, so its button
 * can look up the current item at click time and call onItemClicked. Binding fills the card's
 * title, description, button text and animation from the item.
 */
package whatsnew

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import com.cyridex.feature_whats_new.databinding.ItemWhatsNewBinding
import com.cyridex.feature_whats_new.domain.WhatsNewItem

/**
 * One card per item; its button reports the item.
 */
class WhatsNewAdapter(
    val onItemClicked: (WhatsNewItem) -> Unit,
) : ListAdapter<WhatsNewItem, WhatsNewViewHolder>(DIFF_CALLBACK) {

    /**
     * The binding is inflated with attachToRoot false, because RecyclerView attaches item views
     * itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): WhatsNewViewHolder =
        WhatsNewViewHolder(
            this,
            ItemWhatsNewBinding.inflate(LayoutInflater.from(parent.context), parent, false),
        )

    override fun onBindViewHolder(holder: WhatsNewViewHolder, position: Int) {
        val item = getItem(position)
        with(holder.binding) {
            title.setText(item.titleRes)
            description.setText(item.descriptionRes)
            positiveButton.setText(item.buttonRes)
            // The animation is set on every bind, so a recycled card replaces the previous item's
            // animation.
            phoneAnimation.setAnimation(item.animationJson)
        }
    }

    companion object {
        val DIFF_CALLBACK = object : DiffUtil.ItemCallback<WhatsNewItem>() {
            // Identity is full equality, so any change to an item makes it a new item that is
            // removed and inserted rather than rebound, and areContentsTheSame is always true for
            // matched pairs.
            override fun areItemsTheSame(oldItem: WhatsNewItem, newItem: WhatsNewItem) = oldItem == newItem

            override fun areContentsTheSame(oldItem: WhatsNewItem, newItem: WhatsNewItem) = oldItem == newItem
        }
    }
}
