package items

import com.cyridex.lib_prompts.model.Category

/**
 * Pairs a prompt library category with whether it is selected.
 */
data class ForYouItem (
    val category: Category,
    val isSelected: Boolean
)
