/*
 * Holds the prompt question row's binding, with no click listeners attached.
 */
package actions

import androidx.recyclerview.widget.RecyclerView
import com.cyridex.feature_chat.databinding.ItemPromptQuestionBinding

class PromptQuestionViewHolder(
    val binding: ItemPromptQuestionBinding,
) : RecyclerView.ViewHolder(binding.root)
