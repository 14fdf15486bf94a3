/*
 * Holds the prompt answer row's binding, with no listeners attached.
 */
package actions

import androidx.recyclerview.widget.RecyclerView
import com.cyridex.feature_chat.databinding.ItemPromptAnswerBinding

class PromptAnswerViewHolder(
    val binding: ItemPromptAnswerBinding,
) : RecyclerView.ViewHolder(binding.root)
