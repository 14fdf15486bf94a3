/*
 * Reacts to the user picking a model in the switcher by logging a tap event for GPT35 or GPT4. For
 * GPT4 it also stores the badge flag as false and closes the switch. It then either shows the
 * introductory dialog while auto-show is enabled, or sends users without a subscription to the GPT
 * switch HTML screen.
 */
package com.cyridex.feature_chat.presentation.chat.delegates

import actions.Gpt4InfoDialogEffect
import actions.HtmlScreenEffect
import com.cyridex.feature_chat.domain.models.GptModel
import com.cyridex.feature_html_webview.analytics.Placement
import com.cyridex.feature_html_webview.presentation.model.HtmlType
import com.cyridex.lib_storage.storage.StorageKey

internal class ModelSelectedHandler(
    private val model: GptModel,
    private val delegate: Gpt4ViewModelDelegate,
) {

    suspend fun run() {
        // Models other than GPT35 and GPT4 reach the else branch and do nothing.
        when (model) {
            GptModel.GPT35 -> delegate.analyticsAdapter.logEvent("model_switcher_gpt35_tap")

            GptModel.GPT4 -> {
                delegate.analyticsAdapter.logEvent("model_switcher_gpt4_tap")

                delegate.setGpt4BadgeVisibleUseCase.storage.putBoolean(StorageKey.GPT4_BADGE_VISIBLE, false)
                delegate.reduce(ModelSwitchClosedReducer)
                val shouldShow = delegate.checkGpt4InfoAutoShowEnabledUseCase()
                if (shouldShow) {
                    // The auto-show flag is stored as false before the dialog effect is
                    // dispatched.
                    delegate.setGpt4InfoAutoShowEnabledUseCase.storage
                        .putBoolean(StorageKey.GPT4_INFO_AUTO_SHOW_ENABLED, false)
                    delegate.analyticsAdapter.logEvent("introductory_dialog_gpt4_show", "source" to "auto")
                    delegate.dispatchAction(Gpt4InfoDialogEffect())
                } else {
                    // Without a subscription, open the GPT switch HTML screen
                    val hasSubscription = delegate.checkHasSubscriptionUseCase()
                    // A subscriber with auto-show off gets no effect beyond the closed switch.
                    if (!hasSubscription) {
                        delegate.dispatchAction(
                            HtmlScreenEffect(
                                htmlType = HtmlType.GPT_SWITCH,
                                placement = Placement.GPT_SWITCH,
                                isFirstResult = false,
                            ),
                        )
                    }
                }
            }

            else -> Unit
        }
    }
}
