/*
 * Selects GptModel.GPT35 on the model switch view right away, then calls
 * switchSystemMessageToGpt35 in a view model coroutine on the IO dispatcher.
 */
package com.cyridex.feature_chat.presentation.chat

import com.cyridex.feature_chat.domain.models.GptModel
import kotlinx.coroutines.launch
import androidx.lifecycle.viewModelScope

class SwitchToGpt35Handler(private val fragment: ChatFragment) : () -> Unit {

    override fun invoke() {
        fragment.binding.modelSwitch.selectedModel = GptModel.GPT35
        fragment.viewModel.apply {
            viewModelScope.launch(dispatcherIo) {
                switchSystemMessageToGpt35()
            }
        }
    }
}
