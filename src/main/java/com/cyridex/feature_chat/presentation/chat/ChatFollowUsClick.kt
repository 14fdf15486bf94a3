/*
 * Wraps a lambda as a named Function2, passing the button text and position through unchanged.
 */
package com.cyridex.feature_chat.presentation.chat

internal class ChatFollowUsClick(
    private val callback: (String, Int) -> Unit,
) : Function2<String, Int, Unit> {

    override fun invoke(buttonText: String, position: Int) = callback(buttonText, position)

}
