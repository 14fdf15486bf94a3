/*
 * Shows InteractionType entries as icon-and-label rows and reports taps through
 * onInteractionClicked via InteractionViewHolder. Binding reads the item from the holder's
 * adapter, and list changes are diffed with InteractionDiffCallback.
 */
package app.chat.state

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.ListAdapter
import com.cyridex.feature_chat.databinding.ItemBottomSheetInteractionBinding
import com.cyridex.feature_chat.presentation.interaction.InteractionType

class InteractionAdapter(
    val onInteractionClicked: (InteractionType) -> Unit
) : ListAdapter<InteractionType, InteractionViewHolder>(InteractionDiffCallback) {

    override fun onBindViewHolder(holder: InteractionViewHolder, position: Int) {
        val item = holder.adapter.getItem(position)
        with(holder.binding) {
            // The divider is hidden only on the final row; for example, with 4 items, row 3 has
            // none. The check uses the holder's current adapter position, not the position
            // parameter.
            divider.isVisible = holder.bindingAdapterPosition != holder.adapter.itemCount - 1
            label.text = root.context.getString(item.textRes)
            icon.setImageDrawable(
                ContextCompat.getDrawable(
                    root.context,
                    item.iconRes
                )
            )
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): InteractionViewHolder {
        return InteractionViewHolder(
            this,
            ItemBottomSheetInteractionBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

}
