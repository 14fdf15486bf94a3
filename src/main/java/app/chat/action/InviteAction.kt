/*
 * UI action carrying an invitation message resource and a share link, both with defaults.
 */
package app.chat.action

import androidx.annotation.StringRes
import openai.chat.gpt.assistantx.R

data class InviteAction(
    @StringRes val inviteMessageRes: Int = R.string.invitation_message,
    val link: String = "https://invite.example/app",
) : UiAction()
