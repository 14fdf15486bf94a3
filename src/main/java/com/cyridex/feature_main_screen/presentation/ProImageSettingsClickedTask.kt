/*
 * After a 200 ms pause, passes the PRO_IMAGE_SETTINGS html type and placement to
 * runSubscriptionDependentTask, together with SendProImageSettingsClicked, which sends
 * ProImageSettingsClickedAction.
 */
package com.cyridex.feature_main_screen.presentation

import com.cyridex.feature_html_webview.analytics.Placement
import com.cyridex.feature_html_webview.presentation.model.HtmlType
import kotlinx.coroutines.delay

internal class ProImageSettingsClickedTask(
    private val viewModel: MainScreenViewModel,
) : suspend () -> Unit {

    override suspend fun invoke() {
        delay(200)
        viewModel.runSubscriptionDependentTask(HtmlType.PRO_IMAGE_SETTINGS, Placement.PRO_IMAGE_SETTINGS, SendProImageSettingsClicked(viewModel))
    }
}
