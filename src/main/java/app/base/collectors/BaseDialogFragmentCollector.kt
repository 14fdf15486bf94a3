/*
 * Adapts a dialog fragment to a Flow collector chosen by kind: kind 0 accepts ViewState values
 * without passing them on, and any other kind forwards ViewAction values to handleAction. Equality
 * and hashing follow a function reference built from the fragment and kind, so collectors for the
 * same fragment and kind act as the same key.
 */
package app.base.collectors

import com.cyridex.lib_base.presentation.BaseDialogFragment
import kotlin.jvm.internal.AdaptedFunctionReference
import kotlin.jvm.internal.FunctionAdapter
import kotlinx.coroutines.flow.FlowCollector

class BaseDialogFragmentCollector(
    val fragment: BaseDialogFragment<*, *>,
    val kind: Int
) : FlowCollector<Any>, FunctionAdapter {
    override suspend fun emit(value: Any) {
        when(kind) {
            // the state is only type-checked
            0 -> value as ViewState
            else -> (fragment as BaseDialogFragment<ViewState, ViewAction>).handleAction(value as ViewAction)
        }
    }

    // Equality follows the referenced fragment function
    override fun getFunctionDelegate(): Function<*> {
        return when (kind) {
            0 -> AdaptedFunctionReference(2, fragment, BaseDialogFragment::class.java, "onState",
                "onState(Lcom/cyridex/lib_base/presentation/BaseViewModel\$ViewState;)V", 4)
            else -> AdaptedFunctionReference(2, fragment, BaseDialogFragment::class.java, "onAction",
                "onAction(Lcom/cyridex/lib_base/presentation/BaseViewModel\$Action;)V", 4)
        }
    }

    /**
     * This matches any FlowCollector that is also a FunctionAdapter with an equal delegate, not
     * only this class.
     */
    override fun equals(other: Any?): Boolean {
        return other is FlowCollector<*> && other is FunctionAdapter &&
            getFunctionDelegate() == other.getFunctionDelegate()
    }

    override fun hashCode(): Int {
        return getFunctionDelegate().hashCode()
    }
}
