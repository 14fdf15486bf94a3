/*
 * Shows each system message item of a flow in the chat state for a SystemMessageDelegate, which
 * creates the shared counter for each collection. The counter grows for each item that reaches the
 * state, so the limit_reached event can be logged only while it is still zero.
 */
package com.cyridex.feature_chat.presentation.chat.delegates

import actions.HtmlScreenEffect
import actions.SystemMessageItem
import com.cyridex.feature_chat.analytics.LimitReachedReason
import com.cyridex.feature_chat.domain.models.SystemMessage
import kotlin.jvm.internal.Ref
import kotlin.time.Duration.Companion.milliseconds
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector

internal class SystemMessageCollector(
    private val owner: SystemMessageDelegate,
    private val emittedCount: Ref.IntRef,
) : FlowCollector<SystemMessageItem> {
    override suspend fun emit(value: SystemMessageItem) {
        val reason = value.limitReachedReason
        // The limit is only reported for the first emitted message
        if (reason != null && emittedCount.element == 0) {
            owner.analyticsAdapter.logEvent(
                "limit_reached",
                "reason" to reason.analyticsValue,
                "user" to if (reason == LimitReachedReason.GPT4_PRO) "pro" else "free",
            )
        }

        // Without a state or an item list, the item is dropped and the counter stays unchanged.
        val state = owner.getState() ?: return
        val items = state.items ?: return
        // The new item goes first and every earlier system message is filtered out, so only this
        // one remains shown.
        owner.reduce(EmitItemsReducer(listOf(value) + items.filterNot { it is SystemMessageItem }))
        if (value.inProgress) {
            owner.reduce(SetWaitingState)
            emittedCount.element++
        } else {
            delay(500.milliseconds)

            when (value.type) {
                SystemMessage.Type.GPT4_PRO_DAILY_MESSAGES_LIMIT -> Unit // Ignore
                else -> owner.dispatchAction(
                    HtmlScreenEffect(value.type.htmlType, value.type.placement, value.type.showSubscription),
                )
            }

            owner.reduce(ClearWaitingState)
            emittedCount.element++
        }
    }
}
