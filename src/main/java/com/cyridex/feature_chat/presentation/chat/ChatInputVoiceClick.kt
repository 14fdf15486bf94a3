/*
 * Starts voice input when microphone permission is already held and asks for the permission
 * otherwise. When RECORD_AUDIO is granted, the input hint changes to the voice prompt before the
 * voice input manager starts; ChatInputVoiceStopped puts the normal hint back.
 */
package com.cyridex.feature_chat.presentation.chat

import android.Manifest
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat
import com.cyridex.lib_design.view.ChatInput
import openai.chat.gpt.assistantx.R

class ChatInputVoiceClick(
    private val fragment: ChatFragment,
    private val input: ChatInput,
) : () -> Unit {
    override fun invoke() {
        fragment.hapticHelper.performFeedback(fragment.binding.input)
        if (ContextCompat.checkSelfPermission(
                fragment.requireContext(),
                Manifest.permission.RECORD_AUDIO
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            val hint = fragment.getString(R.string.chat_voice_input_prompt)
            input.hint = hint
            fragment.viewModel.voiceInputManager.startVoiceInput()
        } else {
            // Nothing starts here without permission; the single RECORD_AUDIO request goes through
            // the fragment's imagePickerLauncher.
            fragment.imagePickerLauncher.launch(Manifest.permission.RECORD_AUDIO)
        }
    }
}
