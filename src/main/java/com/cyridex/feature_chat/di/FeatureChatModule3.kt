/*
 * Creates InteractionListBottomSheetViewModel from a SavedStateHandle and a ConfigHolder, both
 * taken from the scope; the ignored injection parameters supply neither of them.
 */
package com.cyridex.feature_chat.di

import androidx.lifecycle.SavedStateHandle
import app.chat.state.InteractionListBottomSheetViewModel
import app.config.ConfigHolder
import injection.InjectionParameters
import org.koin.core.scope.Scope

internal val FeatureChatModule3: Function2<Scope, InjectionParameters, InteractionListBottomSheetViewModel> =
  { scope, _ ->
    InteractionListBottomSheetViewModel(scope.get<SavedStateHandle>(), scope.get<ConfigHolder>())
  }
