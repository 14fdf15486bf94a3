package actionprompts

import com.cyridex.lib_prompts.model.Category
import com.cyridex.lib_prompts.model.PromptsTree

/**
 * visualizeActionCategory is the first action category, without the prompts of switched-off
 * features; allPrompts is the whole action prompts tree.
 */
data class PromptsResult(
    val visualizeActionCategory: Category?,
    val allPrompts: PromptsTree,
)
