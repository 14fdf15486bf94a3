/*
 * Wraps a Boolean-returning lambda as a FunctionAdapter, so two wrappers are equal and hash alike
 * exactly when their lambdas are equal.
 */
package app.navigation

import kotlin.jvm.internal.FunctionAdapter as c_2

class FunctionWrapper(
    val functionDelegate: () -> Boolean,
) : c_2 {
    override fun getFunctionDelegate(): Function<*> = functionDelegate

    override fun equals(other: Any?): Boolean {
        return other is FunctionWrapper && other is c_2 && functionDelegate == other.functionDelegate
    }

    override fun hashCode(): Int {
        return functionDelegate.hashCode()
    }
}
