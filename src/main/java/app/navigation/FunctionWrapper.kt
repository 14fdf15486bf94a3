package app.navigation

import ii.c_2

class FunctionWrapper(
    override val functionDelegate: () -> Boolean,
) : c_2 {
    /**
     * Equality and hash follow only the wrapped lambda, so two wrappers of one lambda are equal.
     */
    override fun equals(other: Any?): Boolean {
        return other is FunctionWrapper && other is c_2 && functionDelegate == other.functionDelegate
    }

    override fun hashCode(): Int {
        return functionDelegate.hashCode()
    }
}
