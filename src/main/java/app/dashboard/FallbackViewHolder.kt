/*
 * Implements ViewBinding without inflating anything: getRoot hands back the parent given at
 * construction.
 */
package app.dashboard

import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding

/**
 * Binding for a view type an adapter does not know: its root is the parent itself. kind tells which
 * adapter made it.
 */
class FallbackViewHolder(
    private val parent: ViewGroup,
    val kind: Int,
) : ViewBinding {
    override fun getRoot(): View = parent
}
