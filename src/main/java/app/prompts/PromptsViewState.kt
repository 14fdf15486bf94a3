/*
 * Immutable snapshot of the prompts screen. It turns a loaded prompt tree into selectable category
 * sections and the list rows for the selected one, computed once when the state is built. Because
 * sections and items live in the class body, equals ignores them, and copy recomputes them from
 * the constructor values.
 */
package app.prompts

import app.base.collectors.ViewState
import com.cyridex.lib_prompts.model.Category
import items.CategoryItem
import items.PremiumBannerItem
import items.PromptItem
import items.PromptListItem
import com.cyridex.feature_prompts_selection.domain.LoadPromptsResult
import util.Event

data class PromptsViewState(
    val promptsTreeResult: LoadPromptsResult?,
    val selectedCategoryId: Long?,
    val premiumBannerVisible: Boolean,
    val scrollTop: Event<Boolean>,
) : ViewState {

    /**
     * A null result, tree or category list yields no sections. Categories without prompts are
     * dropped by the early null return, and usedPromptIds is rebuilt for every category.
     */
    val sections: List<CategoryItem> = promptsTreeResult?.promptsTree?.let { tree ->
        tree.categories?.mapNotNull { category: Category ->
            // prompts of the category with id -2 are marked in every category
            val usedPromptIds = tree.categories
                .find { it.id == -2L }
                ?.prompts
                ?.map { it.id }
                .orEmpty()
            CategoryItem(
                id = category.id,
                name = category.name,
                analyticsName = category.analyticsName,
                items = category.prompts.takeIf { it.isNotEmpty() }?.map { prompt ->
                    PromptItem(
                        prompt = prompt,
                        isFavorite = usedPromptIds.contains(prompt.id),
                    )
                } ?: return@mapNotNull null,
                isSelected = selectedCategoryId == category.id,
            )
        }
    }.orEmpty()

    /**
     * A selected section with 3 prompts and a visible banner gives 4 rows, with the banner last.
     * When no section matches, the list is empty or holds only the banner.
     */
    val items: List<PromptListItem<*>> = if (premiumBannerVisible) {
        selectedSection()?.items.orEmpty() +
                listOf(PremiumBannerItem())
    } else {
        selectedSection()?.items.orEmpty()
    }

    fun selectedSection(): CategoryItem? {
        return sections.find { it.id == selectedCategoryId }
    }
}
