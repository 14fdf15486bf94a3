package com.cyridex.feature_chat.presentation.di

import app.chat.state.InteractionListBottomSheetViewModel
import com.cyridex.feature_chat.presentation.info.GptModelsInfoViewModel
import detailedimage.DetailedImageViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module
import textselection.TextSelectionViewModel

/** The view models of the screens the chat opens: detailed image, models info, interaction list, text selection. */
val chatSideScreensModule = module {
    viewModel { DetailedImageViewModel() }
    viewModel { GptModelsInfoViewModel(get(), get()) }
    viewModel { InteractionListBottomSheetViewModel(get(), get()) }
    viewModel { TextSelectionViewModel(get()) }
}
