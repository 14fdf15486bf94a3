/*
 * A suspend callback that initializes the delegate's text-to-speech manager by calling initialize
 * on it as a TtsManagerImpl.
 */
package com.cyridex.feature_chat.presentation.chat.delegates

import com.cyridex.lib_tts.tts.TtsManagerImpl

class OnAttachedTtsInit(
    private val delegate: MessageActionsViewModelDelegate,
) : suspend () -> Unit {

    override suspend operator fun invoke() {
        (delegate.ttsManager as TtsManagerImpl).initialize()
    }
}
