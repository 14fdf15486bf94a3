/*
 * Wraps a prompt or banner binding and attaches listeners once: kind 0 on the root for every
 * binding, kind 1 on the favorite button only for ItemPromptBinding.
 */
package app.prompts

import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.cyridex.feature_prompts_selection.databinding.ItemPromptBinding

class PromptViewHolder(
    adapter: PromptsAdapter,
    val binding: ViewBinding,
) : RecyclerView.ViewHolder(binding.root) {

    init {
        binding.root.setOnClickListener(PromptClickListener(adapter, this, 0))
        if (binding is ItemPromptBinding) {
            binding.favoriteButton.setOnClickListener(PromptClickListener(adapter, this, 1))
        }
    }
}
