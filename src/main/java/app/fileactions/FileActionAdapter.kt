/*
 * Shows each Prompt as a button row and passes the tapped Prompt to onItemClicked;
 * PromptDiffCallback decides which rows change when a new list is submitted.
 */
package app.fileactions

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.ListAdapter
import com.cyridex.feature_chat.databinding.ItemFileActionBinding
import com.cyridex.lib_prompts.model.Prompt

class FileActionAdapter(
    val onItemClicked: (Prompt) -> Unit,
) : ListAdapter<Prompt, FileActionViewHolder>(PromptDiffCallback) {

    override fun onBindViewHolder(holder: FileActionViewHolder, position: Int) {
        val item = getItem(position)
        with(holder.binding) {
            itemButton.text = item.title
            itemButton.setOnClickListener { onItemClicked(item) }
            // Only row 0 hides its divider, so with three rows the dividers show on rows 1 and 2,
            // between the buttons.
            divider.isVisible = position != 0
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FileActionViewHolder {
        return FileActionViewHolder(
            binding = ItemFileActionBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false,
            ),
        )
    }
}
