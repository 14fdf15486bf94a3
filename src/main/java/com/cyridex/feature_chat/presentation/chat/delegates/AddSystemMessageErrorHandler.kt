package com.cyridex.feature_chat.presentation.chat.delegates

import actions.ErrorEffect
import openai.chat.gpt.assistantx.R

/**
 * Handles a failure of the system message flow by dispatching the common error effect.
 */
internal class AddSystemMessageErrorHandler(
    private val delegate: SystemMessageViewModelDelegate,
) {
    /**
     * Always shows the same generic message; the failure cause is not passed on.
     */
    fun handle() {
        delegate.dispatchAction(ErrorEffect(R.string.common_error))
    }
}
