/*
 * Returns the minimal card corner radius as whole pixels, read from the holder's root view
 * resources on each call.
 */
package com.cyridex.feature_chat.presentation.chat

import openai.chat.gpt.assistantx.R

internal class BotMessageImageRadius(
    private val holder: BotMessageViewHolder,
) : Function0<Int> {

    override fun invoke() = holder.binding.root.resources.getDimensionPixelSize(
        R.dimen.dimen_card_radius_minimal,
    )

}
