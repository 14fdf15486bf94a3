/*
 * Decides whether closing the models-info sheet should lead on to the subscription screen. It
 * reads titleRes from SavedStateHandle at construction, the way generated navigation args do. On
 * each close it posts an OpenSubscriptionAction with that decision.
 */
package com.cyridex.feature_chat.presentation.info

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.cyridex.lib_base.presentation.BaseViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.navigation.args.GptModelsInfoBottomSheetFragmentArgs
import modelsinfo.GptModelsInfoState
import modelsinfo.OpenSubscriptionAction
import app.base.collectors.ViewState
import openai.chat.gpt.assistantx.R
import app.lifecycle.CheckHasSubscriptionUseCase

class GptModelsInfoViewModel(
    savedStateHandle: SavedStateHandle,
    private val checkHasSubscriptionUseCase: CheckHasSubscriptionUseCase,
) : BaseViewModel() {

    /**
     * Runs eagerly, so a missing or null titleRes fails when the view model is created instead of
     * at the first close.
     */
    private val args: GptModelsInfoBottomSheetFragmentArgs = run {
        if (!savedStateHandle.contains("titleRes")) {
            throw IllegalArgumentException("Required argument \"titleRes\" is missing and does not have an android:defaultValue")
        }
        val titleRes = savedStateHandle.get<Int>("titleRes")
            ?: throw IllegalArgumentException("Argument \"titleRes\" of type integer does not support null values")
        GptModelsInfoBottomSheetFragmentArgs(titleRes)
    }

    override fun initialState(): ViewState {
        return GptModelsInfoState
    }

    fun sendCloseAction() {
        viewModelScope.launch(Dispatchers.Default) {
            // For example, with any other title the && short-circuits to false and the use case is
            // never called. The flag is true only for models_info_title when no subscription is
            // found.
            val openSubscription =
                args.titleRes == R.string.models_info_title && !checkHasSubscriptionUseCase()
            sendAction(
                OpenSubscriptionAction(openSubscription),
            )
        }
    }
}
