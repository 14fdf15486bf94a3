/*
 * Holds the paints, the gesture detector and the crop rectangle for a crop overlay drawn over a
 * given view. The detector passes touch gestures to a CropGestureListener, which reads and
 * rewrites cropRect in place. That makes the rectangle mutable state shared by both classes.
 */
package crop

import android.graphics.Paint
import android.graphics.Rect
import android.view.GestureDetector
import android.view.View

import androidx.core.content.ContextCompat

import util.dp

import openai.chat.gpt.assistantx.R

internal class CropAreaView(val view: View) {

    private val fillPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = ContextCompat.getColor(view.context, R.color.colorAccentsBlue30)
        style = Paint.Style.FILL
    }

    private val strokePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = ContextCompat.getColor(view.context, R.color.colorAccentsBlue)
        style = Paint.Style.STROKE
    }

    private val handlePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = ContextCompat.getColor(view.context, R.color.colorMainsPrimary)
        style = Paint.Style.FILL
    }

    private val borderPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = ContextCompat.getColor(view.context, R.color.colorAccentsBlue)
        style = Paint.Style.STROKE
    }

    /**
     * Long press is switched off so that holding a finger still before dragging does not end up as
     * a long press instead of a stream of scroll events.
     */
    val gestureDetector = GestureDetector(view.context, CropGestureListener(this)).apply {
        setIsLongpressEnabled(false)
    }

    /**
     * Kept in view pixels; the listener clamps its edges to the view's width and height while
     * dragging.
     */
    var cropRect: Rect = Rect()

    companion object {
        // HANDLE_TOUCH_SIZE is the side of the square hit box around a touch point. HANDLE_MARGIN
        // is half the side of each corner's hit box.
        val HANDLE_TOUCH_SIZE = 48.dp
        val HANDLE_MARGIN = 4.dp
    }
}
