/*
 * Immutable category entry holding its prompt list items and selection state.
 */
package items

data class CategoryItem (
    val id: Long,
    val name: String,
    val analyticsName: String,
    val items: List<PromptListItem<*>>,
    val isSelected: Boolean
)
