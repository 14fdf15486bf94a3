/*
 * Both checks compare with equals, so a changed prompt counts as one row removed and another
 * added, never as the same row updated.
 */
package app.fileactions

import androidx.recyclerview.widget.DiffUtil
import com.cyridex.lib_prompts.model.Prompt

object PromptDiffCallback : DiffUtil.ItemCallback<Prompt>() {
    override fun areItemsTheSame(oldItem: Prompt, newItem: Prompt): Boolean {
        return oldItem == newItem
    }

    override fun areContentsTheSame(oldItem: Prompt, newItem: Prompt): Boolean {
        return oldItem == newItem
    }
}
