/*
 * When a file action prompt is tapped, launches a coroutine in the view model scope on its IO
 * dispatcher that passes the prompt to onFileActionClicked.
 */
package com.cyridex.feature_chat.presentation.chat

import com.cyridex.lib_prompts.model.Prompt
import kotlinx.coroutines.launch
import androidx.lifecycle.viewModelScope

class FileActionPromptClickHandler(private val viewModel: ChatViewModel) : (Prompt) -> Unit {

    override fun invoke(actonPrompt: Prompt) {
        viewModel.viewModelScope.launch(viewModel.dispatcherIo) {
            viewModel.onFileActionClicked(actonPrompt)
        }
    }
}
