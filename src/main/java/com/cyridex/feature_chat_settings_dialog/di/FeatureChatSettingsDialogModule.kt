/*
 * Koin module that builds ChatSettingsViewModel, with its one constructor argument resolved by
 * get().
 */
package com.cyridex.feature_chat_settings_dialog.di

import com.cyridex.feature_chat_settings_dialog.presentation.ChatSettingsViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

val featureChatSettingsDialogModule = module {
    viewModel { ChatSettingsViewModel(get()) }
}
