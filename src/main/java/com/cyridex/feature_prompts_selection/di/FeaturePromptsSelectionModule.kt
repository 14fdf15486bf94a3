/*
 * Koin wiring for prompt selection. The analytics adapter, ContextHolder and all the favorites,
 * For You and prompt use cases are factories, so each resolution builds a new instance, while
 * ForYouViewModel and PromptsViewModel are held per owner. Koin must be able to resolve a
 * KeyValueStorage and a JsonConverter, which these use cases take but this module does not define.
 */
package com.cyridex.feature_prompts_selection.di

import com.cyridex.feature_prompts_selection.analytics.AnalyticsAdapter
import com.cyridex.feature_prompts_selection.domain.AddToFavoritesUseCase
import com.cyridex.feature_prompts_selection.domain.AddToForYouUseCase
import com.cyridex.feature_prompts_selection.domain.CheckForYouShownUseCase
import com.cyridex.feature_prompts_selection.domain.LoadFavoritesUseCase
import com.cyridex.feature_prompts_selection.domain.LoadForYouUseCase
import com.cyridex.feature_prompts_selection.domain.LoadPromptsUseCase
import com.cyridex.feature_prompts_selection.domain.RemoveFromFavoritesUseCase
import com.cyridex.feature_prompts_selection.domain.SetForYouShownUseCase
import com.cyridex.feature_prompts_selection.domain.impl.AddToForYouUseCaseImpl
import com.cyridex.feature_prompts_selection.domain.impl.LoadPromptsUseCaseImpl
import com.cyridex.feature_prompts_selection.presentation.for_you.ForYouViewModel
import com.cyridex.feature_prompts_selection.presentation.prompts.PromptsViewModel
import context.ContextHolder
import kotlinx.coroutines.Dispatchers
import org.koin.core.module.dsl.viewModel
import org.koin.dsl.module

val featurePromptsSelectionModule = module {
    factory { AnalyticsAdapter(get()) }
    factory { LoadFavoritesUseCase(get(), get()) }
    factory { LoadForYouUseCase(get(), get()) }
    factory { CheckForYouShownUseCase(get()) }
    factory { SetForYouShownUseCase(get()) }
    factory { AddToFavoritesUseCase(get(), get()) }
    factory { RemoveFromFavoritesUseCase(get(), get()) }
    factory { ContextHolder(get()) }
    // Bound only to the interface type, so asking Koin for LoadPromptsUseCaseImpl by its own type
    // finds no definition; the same holds for AddToForYouUseCaseImpl below.
    factory<LoadPromptsUseCase> { LoadPromptsUseCaseImpl(get(), get(), get(), get(), get()) }
    factory<AddToForYouUseCase> { AddToForYouUseCaseImpl(get(), get(), get()) }
    viewModel { ForYouViewModel(get(), get(), get(), get()) }
    // Dispatchers.IO is the sixth argument, passed directly rather than resolved.
    viewModel { PromptsViewModel(get(), get(), get(), get(), get(), Dispatchers.IO, get()) }
}
