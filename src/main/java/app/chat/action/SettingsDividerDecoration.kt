/*
 * Draws settings_item_divider below each visible row except the last, inset on the left by
 * dimen_spacing_m. It replaces only the base class's drawing; item offsets still come from
 * DividerItemDecoration.
 */
package app.chat.action

import android.content.Context
import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.RecyclerView
import openai.chat.gpt.assistantx.R
import kotlin.math.roundToInt

/**
 * The base class reads @android:attr/listDivider (for the item offsets) and only logs a warning
 * when the theme lacks it; the dividers drawn are settings_item_divider.
 */
class SettingsDividerDecoration(context: Context) : DividerItemDecoration(context, HORIZONTAL) {
    private val spacing = context.resources.getDimensionPixelSize(R.dimen.dimen_spacing_m)

    private val divider: Drawable? = ContextCompat.getDrawable(context, R.drawable.settings_item_divider)

    override fun onDraw(canvas: Canvas, recyclerView: RecyclerView, state: RecyclerView.State) {
        // height is the number of dividers, one fewer than the attached children: 4 children draw
        // 3 dividers, and 0 or 1 child draws none.
        val height = recyclerView.childCount - 1
        for (i in 0 until height) {
            val child = recyclerView.getChildAt(i)
            // getDecoratedBoundsWithMargins fills this Rect with the child's bounds, including
            // decoration offsets and margins.
            val params = Rect()
            recyclerView.getDecoratedBoundsWithMargins(child, params)
            val left = params.left + spacing
            // Adding translationY keeps the divider under a row while that row is moved by an
            // animation.
            val top = params.bottom + child.translationY.roundToInt()
            val right = params.right
            // If the drawable did not load, divider is null, the height counts as 0 and nothing is
            // drawn.
            val bottom = top + (divider?.intrinsicHeight ?: 0)
            divider?.setBounds(left, top, right, bottom)
            divider?.draw(canvas)
        }
    }
}
