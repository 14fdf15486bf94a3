/*
 * Registers the premium dialog view model with Koin, created with no constructor arguments.
 */
package com.cyridex.feature_premium_dialog.di

import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module
import premiumdialog.PremiumDialogViewModel

val featurePremiumDialogModule = module {
    viewModel { PremiumDialogViewModel() }
}
