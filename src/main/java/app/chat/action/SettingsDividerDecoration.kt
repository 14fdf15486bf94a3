package app.chat.action

import android.content.Context
import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.util.Log
import androidx.recyclerview.widget.RecyclerView
import openai.chat.gpt.assistantx.R
import r1.s1_2
import r1.y_2

class SettingsDividerDecoration(context: Context) : y_2() {
    private val spacing = context.resources.getDimensionPixelSize(R.dimen.dimen_spacing_m)

    private val divider: Drawable?

    init {

        val ta = context.obtainStyledAttributes(y_2.c)
        // A theme without the attribute leaves this null and only logs a warning.
        a = ta.getDrawable(0)
        if (a == null) {
            Log.w(
                "DividerItem",
                "@android:attr/listDivider was not set in the theme used for this DividerItemDecoration. Please set that attribute all call setDrawable()"
            )
        }
        // The typed array must be recycled once it has been read.
        ta.recycle()
        b = 0
        divider = b0.d_2.b(context, R.drawable.settings_item_divider)
    }

    override fun b(canvas: Canvas, recyclerView: RecyclerView, state: s1_2) {
        // One less than the child count, so the last child gets no divider. With zero children the
        // loop does nothing.
        val height = recyclerView.childCount - 1
        for (i in 0 until height) {
            val child = recyclerView.getChildAt(i)
            val params = Rect()
            RecyclerView.K(child, params)
            // Indented by spacing on the left and flush on the right.
            val left = params.left + spacing
            val top = params.bottom + ki.b_2.a(child.translationY)
            val right = params.right
            // With no drawable, bottom equals top and nothing is drawn.
            val bottom = top + (divider?.intrinsicHeight ?: 0)
            divider?.setBounds(left, top, right, bottom)
            divider?.draw(canvas)
        }
    }
}
