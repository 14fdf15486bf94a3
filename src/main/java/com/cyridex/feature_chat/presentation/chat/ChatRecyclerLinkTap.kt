package com.cyridex.feature_chat.presentation.chat

/**
 * The url argument is unused, so every link tap is logged the same way.
 */
class ChatRecyclerLinkTap(private val viewModel: ChatViewModel) : (String) -> Boolean {
    override fun invoke(url: String): Boolean {
        logging.Logger.log(url)
        viewModel.analyticsAdapter.logEvent("link_tap")
        // The link is not consumed here, so the default handling still opens it
        return false
    }
}
