/*
 * Adapts a fragment to a Flow collector: kind 0 hands each ViewState to render, and any other kind
 * hands each ViewAction to onAction. Equality and hashing are taken from a function reference on
 * the fragment chosen by kind, so a collector built twice for the same fragment and kind compares
 * equal.
 */
package app.base.collectors

import com.cyridex.lib_base.presentation.BaseFragment
import kotlin.jvm.internal.AdaptedFunctionReference
import kotlin.jvm.internal.FunctionAdapter
import kotlinx.coroutines.flow.FlowCollector

class BaseFragmentCollector(
    val fragment: BaseFragment<*, *>,
    val kind: Int
) : FlowCollector<Any>, FunctionAdapter {
    override suspend fun emit(value: Any) {
        when (kind) {
            0 -> (fragment as BaseFragment<ViewState, ViewAction>).render(value as ViewState)
            else -> (fragment as BaseFragment<ViewState, ViewAction>).onAction(value as ViewAction)
        }

    }

    // Equality follows the referenced fragment function
    override fun getFunctionDelegate(): Function<*> {
        return when (kind) {
            0 -> AdaptedFunctionReference(2, fragment, BaseFragment::class.java, "onState",
                "onState(Lcom/cyridex/lib_base/presentation/BaseViewModel\$ViewState;)V", 4)
            else -> AdaptedFunctionReference(2, fragment, BaseFragment::class.java, "onAction",
                "onAction(Lcom/cyridex/lib_base/presentation/BaseViewModel\$Action;)V", 4)
        }
    }

    override fun equals(other: Any?): Boolean {
        return other is FlowCollector<*> && other is FunctionAdapter &&
            getFunctionDelegate() == other.getFunctionDelegate()
    }

    /**
     * The hash comes from the same delegate as equals, so equal collectors always hash alike.
     */
    override fun hashCode(): Int {
        return getFunctionDelegate().hashCode()
    }
}
