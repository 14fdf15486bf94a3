/*
 * One DiffUtil.ItemCallback for several lists: sameItems decides identity when given, otherwise
 * both items are cast to the type that kind names and their ids or keys are compared.
 */
package app.dashboard

import androidx.recyclerview.widget.DiffUtil
import items.CategoryItem
import items.PromptListItem

/**
 * Item callback of the app's lists. sameItems, when given, decides which items are the same;
 * otherwise kind does: 7 compares category ids, 8 prompt list ids, any other kind dashboard keys.
 * Contents are compared by equality.
 */
class DiffCallback<T : Any>(
    private val kind: Int = 0,
    private val sameItems: ((T, T) -> Boolean)? = null,
) : DiffUtil.ItemCallback<T>() {

    /**
     * kind must match the list's item type or the cast throws ClassCastException, for example kind
     * 0 on CategoryItem rows.
     */
    override fun areItemsTheSame(oldItem: T, newItem: T): Boolean =
        sameItems?.invoke(oldItem, newItem) ?: when (kind) {
            7 -> (oldItem as CategoryItem).id == (newItem as CategoryItem).id
            8 -> (oldItem as PromptListItem<*>).id == (newItem as PromptListItem<*>).id
            else -> (oldItem as DashboardItem).key == (newItem as DashboardItem).key
        }

    override fun areContentsTheSame(oldItem: T, newItem: T): Boolean = oldItem == newItem
}
