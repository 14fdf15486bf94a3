/*
 * Adapts several unrelated flows to one FlowCollector, using the constructor's type to pick what
 * each emitted value is cast to and where it is stored. Type 0 forwards a banner state to the
 * fragment's view model, and 1 sets a recognition view model's close state. Type 2 writes a
 * purchase result into a shared object ref, and 3 and 4 read the value as a numeric connection
 * state. Any other type hands the value to the owner's c. An owner or value of the wrong class
 * throws ClassCastException on emit.
 */
package com.cyridex.feature_onboarding.presentation.banner

import app.billing.model.BuySubscriptionResult
import app.logging.LoggerHolder
import app.ui.banner.BannerState
import com.cyridex.feature_text_recognition.presentation.recognition.RecognitionViewModel
import com.cyridex.lib_billing.impl.BillingManagerImpl
import com.google.firebase.sessions.b_2
import kotlinx.coroutines.flow.FlowCollector
import kotlin.jvm.internal.Ref
import textrecognition.CloseState
import tf.l_2

internal class BannerFlowCollector(private val owner: Any, private val type: Int) :
    FlowCollector<Any?> {

    // type selects which flow this collector serves and what owner is
    override suspend fun emit(value: Any?) {
        when (type) {
            0 -> (owner as BannerFragment).viewModel.onInitialStateCollected(value as BannerState)
            1 -> (owner as RecognitionViewModel).closeState = value as CloseState
            2 -> (owner as Ref.ObjectRef<BuySubscriptionResult>).element = value as BuySubscriptionResult
            // Going through Number lets any boxed numeric type arrive here; toInt truncates a
            // fractional value.
            3 -> handleConnectionState((value as Number).toInt())
            4 -> handleConnectionState((value as Number).toInt())
            else -> (owner as b_2).c.set(value as l_2)
        }
    }

    fun handleConnectionState(connectionState: Int) {
        when (type) {
            // Type 3 only records whether the state equals 2, which the label table below names
            // CONNECTED.
            3 -> (owner as Ref.BooleanRef).element = connectionState == 2
            else -> {
                // Example: 1 is labelled CONNECTING. A code outside 0 to 3 gets Unknown but is
                // still forwarded to connectionStates unchanged.
                val stateName = when (connectionState) {
                    0 -> "DISCONNECTED"
                    1 -> "CONNECTING"
                    2 -> "CONNECTED"
                    3 -> "CLOSED"
                    else -> "Unknown"
                }
                "connection state: ".plus(stateName)
                LoggerHolder.instance.logInfo()
                (owner as BillingManagerImpl).connectionStates.g(connectionState)
            }
        }
    }
}
