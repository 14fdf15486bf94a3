/*
 * After a 200 ms pause, passes the WEB_SEARCH html type and placement to
 * runSubscriptionDependentTask, together with SendWebSearchClicked, which sends
 * WebSearchClickedAction.
 */
package com.cyridex.feature_main_screen.presentation

import com.cyridex.feature_html_webview.analytics.Placement
import com.cyridex.feature_html_webview.presentation.model.HtmlType
import kotlinx.coroutines.delay

internal class WebSearchClickedTask(
    private val viewModel: MainScreenViewModel,
) : suspend () -> Unit {

    override suspend fun invoke() {
        delay(200)
        viewModel.runSubscriptionDependentTask(HtmlType.WEB_SEARCH, Placement.WEB_SEARCH, SendWebSearchClicked(viewModel))
    }
}
