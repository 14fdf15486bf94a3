/*
 * Koin module whose viewModel factory builds ImageSettingsViewModel from one injected dependency;
 * the getter creates a fresh module on every read.
 */
package com.cyridex.feature_image_settings_dialog.di

import com.cyridex.feature_image_settings_dialog.presentation.ImageSettingsViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import org.koin.dsl.module

val featureImageSettingsDialogModule: Module
    get() =
        module {
            viewModel {
                ImageSettingsViewModel(get())
            }
        }
