/*
 * Assembles the prompt tree for the selection screen. It reads the prompts resource with
 * useLocalResources false and then true, merges the two through the provider, and derives a
 * favorites category from stored ids and a for-you category from the for-you use case. The
 * favorites and check use cases are used only for their parser and storage, while the for-you use
 * case is invoked. The derived categories are appended after the loaded ones and returned in a
 * copy of the merged tree.
 */
package com.cyridex.feature_prompts_selection.domain.impl

import com.cyridex.feature_prompts_selection.domain.LoadPromptsResult
import com.cyridex.feature_prompts_selection.domain.LoadPromptsUseCase
import com.cyridex.feature_prompts_selection.domain.LoadFavoritesUseCase
import com.cyridex.feature_prompts_selection.domain.LoadForYouUseCase
import com.cyridex.feature_prompts_selection.domain.CheckForYouShownUseCase
import prompts.PromptsProvider
import com.cyridex.lib_prompts.model.Category
import com.cyridex.lib_prompts.model.FavoriteIds
import com.cyridex.lib_prompts.model.PromptsTree
import com.cyridex.lib_storage.storage.StorageKey
import context.ContextHolder
import logging.Logger
import openai.chat.gpt.assistantx.R

class LoadPromptsUseCaseImpl(
    private val loadFavoritesUseCase: LoadFavoritesUseCase,
    private val loadForYouUseCase: LoadForYouUseCase,
    private val checkForYouShownUseCase: CheckForYouShownUseCase,
    private val promptsProvider: PromptsProvider,
    private val categoryNameProvider: ContextHolder,
) : LoadPromptsUseCase {
    override suspend fun invoke(): LoadPromptsResult {
        val rawPrompts = promptsProvider.readRawResource(R.raw.prompts, useLocalResources = false)
        Logger.tag("Prompts")
        Logger.d()
        // The non-local read is the first element of the pair and the local read the second;
        // mergePrompts decides how they combine.
        val prompts: PromptsTree =
            promptsProvider.mergePrompts(
                rawPrompts to promptsProvider.readRawResource(R.raw.prompts, useLocalResources = true),
            )

        val allPrompts =
            prompts
                .categories
                .flatMap { it.prompts }

        val allPromptIds =
            allPrompts
                .map { it.id }

        // Favorite ids are stored as JSON under FAVORITE_IDS; a null parse result becomes an empty
        // id list below.
        val favorites =
            loadFavoritesUseCase.parser.fromJson(
                FavoriteIds::class.java,
                loadFavoritesUseCase.storage.getString(StorageKey.FAVORITE_IDS),
            )

        // Ids with no prompt in the merged tree are dropped, e.g. stored [5, 9, 42] with no prompt
        // 42 gives [5, 9].
        val favoritesIds =
            favorites
                ?.promptIds
                ?.filter { promptId ->
                    promptId in allPromptIds
                }.orEmpty()

        val favoritesCategoryName =
            categoryNameProvider.contextProvider.context.getString(R.string.prompts_favorites)
        // The category is built only when some favorite survives. The list is reversed so the last
        // stored id comes first, e.g. [5, 9] shows prompt 9, then prompt 5.
        val favoritesCategory =
            if (favoritesIds.isNotEmpty()) {
                Category(
                    id = -2,
                    name = favoritesCategoryName,
                    analyticsName = "Favorites",
                    prompts =
                        favoritesIds.reversed().mapNotNull { favoriteId ->
                            allPrompts.find { it.id == favoriteId }
                        },
                )
            } else {
                null
            }

        val forYou = loadForYouUseCase()
        val forYouIds = forYou?.categoryIds.orEmpty()
        val forYouCategoryName =
            categoryNameProvider.contextProvider.context.getString(R.string.category_for_you)
        // Categories are ordered by categorypriority, kept only if chosen, then flattened with
        // each one's prompts ordered by promptpriority, e.g. chosen ids {7, 3} with priorities 2
        // and 1 give category 3's prompts before category 7's.
        val forYouCategory =
            if (forYouIds.isNotEmpty()) {
                val forYouCategories =
                    prompts
                        .categories
                        .sortedBy { it.categorypriority }
                        .filter { category ->
                            category.id in forYouIds
                        }
                Category(
                    id = -3,
                    name = forYouCategoryName,
                    analyticsName = "for_you",
                    prompts =
                        forYouCategories
                            .flatMap {
                                it.prompts.sortedBy { it.promptpriority }
                            },
                )
            } else {
                null
            }

        val forYouBottomSheetShown =
            checkForYouShownUseCase.storage.getBoolean(StorageKey.FOR_YOU_BOTTOM_SHEET_SHOWN)
        val forYouCategoryIsMissedButOnTop = prompts.categories.find { it.id == 1100L }

        // Favorites and for-you are added in that order and nulls are removed. Category 1100 joins
        // them only if the for-you sheet was shown and no for-you category was built. It is always
        // filtered out of the base list, so otherwise it disappears, and when kept it moves after
        // the loaded categories.
        val allCategories =
            buildList {
                add(favoritesCategory)
                add(forYouCategory)
                if (forYouBottomSheetShown && forYouCategory == null) {
                    add(forYouCategoryIsMissedButOnTop)
                }
            }.filterNotNull()
                .let { categories ->
                    prompts
                        .categories
                        .filter {
                            it != forYouCategoryIsMissedButOnTop
                        }
                        .plus(categories)
                }

        return LoadPromptsResult(
            promptsTree =
                prompts.copy(
                    categories = allCategories,
                ),
        )
    }
}
