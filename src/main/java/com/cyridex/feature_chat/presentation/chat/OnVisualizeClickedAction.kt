/*
 * Handles a visualize tap on a chat item by checking the subscription allowance first. Depending
 * on the result, it opens the image-generation HTML screen, generates an image for a bot answer
 * that has none, or asks before replacing an existing image. Other results show a generic error or
 * are handed back to the view model's allowance handling. The branch is picked by the result's
 * ordinal, so reordering that enum's constants changes behavior.
 */
package com.cyridex.feature_chat.presentation.chat

import actions.BotMessageItem
import actions.ChatItem
import actions.ErrorEffect
import actions.HtmlScreenEffect
import actions.ShowDeleteImageDialogAction
import com.cyridex.feature_html_webview.analytics.Placement
import com.cyridex.feature_html_webview.presentation.model.HtmlType
import openai.chat.gpt.assistantx.R

internal class OnVisualizeClickedAction(
    private val viewModel: ChatViewModel,
    private val message: ChatItem,
) {

    suspend operator fun invoke() {
        val result = viewModel.checkSubscriptionNeededToVisualizeUseCase()
        // Branches follow the declaration order of ApiAllowanceResult
        when (result.ordinal) {
            // Ordinal 0 opens the image-generation HTML screen with the third flag false, without
            // logging or generating anything.
            0 -> {
                viewModel.dispatchAction(
                    HtmlScreenEffect(
                        htmlType = HtmlType.IMAGE_GENERATION,
                        placement = Placement.IMAGE_GENERATION,
                        false,
                    )
                )
            }

            // Bot answers without an image are visualized directly; anything else, including
            // non-bot items, asks before regenerating.
            1, 2 -> {
                if (message is BotMessageItem && message.botAnswer.visualization == null) {
                    viewModel.analyticsAdapter.logEvent(
                        "visualize_image_tap",
                        "regenerate" to false.toString(),
                    )

                    // Generation failures are routed to the view model's processError.
                    viewModel.imagesDelegate.visualize(
                        chatItem = message,
                        onError = viewModel::processError,
                    )
                } else {
                    viewModel.analyticsAdapter.logEvent(
                        "visualize_image_tap",
                        "regenerate" to true.toString(),
                    )
                    viewModel.dispatchAction(
                        ShowDeleteImageDialogAction(messageItem = message)
                    )
                }
            }

            3, 4, 6, 7, 8 -> {
                viewModel.dispatchAction(
                    ErrorEffect(R.string.common_error)
                )
            }

            // Ordinal 5 passes the whole result back to the view model instead of handling it
            // here; any ordinal not listed does nothing.
            5 -> viewModel.checkAllowanceResult(result)

            else -> Unit
        }
    }

}
