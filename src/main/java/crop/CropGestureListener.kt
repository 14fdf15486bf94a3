/*
 * Turns touch gestures into edits of a CropAreaView's crop rectangle. onDown decides which corner,
 * if any, the finger grabbed and stores it in side. Later onScroll calls move that corner by each
 * scroll delta, so side is only meaningful after onDown has run for the current gesture. When a
 * dragged corner is pulled past the opposite edge, the edges are swapped so left stays left of
 * right and top above bottom. side then switches to the corner now under the finger, and dragging
 * continues smoothly.
 */
package crop

import android.graphics.Point
import android.graphics.Rect
import android.view.GestureDetector
import android.view.MotionEvent

import com.cyridex.feature_text_recognition.presentation.view.CropArea

import logging.LoggerHolder

import kotlin.math.absoluteValue
import kotlin.math.hypot
import kotlin.math.max
import kotlin.math.min

internal class CropGestureListener(
    private val controller: CropAreaView
) : GestureDetector.SimpleOnGestureListener() {

    /**
     * The corner being dragged, carried from onDown to the following onScroll calls. UNDEFINED
     * means no corner was grabbed, and scrolls then leave the rectangle alone.
     */
    private var side: CropArea.Side = CropArea.Side.UNDEFINED

    override fun onDown(e: MotionEvent): Boolean {
        // The touch box is centred on the touch point. For example, if the size comes to 48 px,
        // offset is 24 and a touch at (100,100) gives the box (76,76)-(124,124).
        val offset = CropAreaView.HANDLE_TOUCH_SIZE / 2
        val touchRect = Rect(
            e.x.toInt() - offset,
            e.y.toInt() - offset,
            e.x.toInt() + offset,
            e.y.toInt() + offset
        )

        // Each corner gets a box 2 * HANDLE_MARGIN wide centred on it, in the order top-left,
        // top-right, bottom-right, bottom-left.
        val corners = listOf(
            Rect(
                controller.cropRect.left - CropAreaView.HANDLE_MARGIN,
                controller.cropRect.top - CropAreaView.HANDLE_MARGIN,
                controller.cropRect.left + CropAreaView.HANDLE_MARGIN,
                controller.cropRect.top + CropAreaView.HANDLE_MARGIN,
            ),
            Rect(
                controller.cropRect.right - CropAreaView.HANDLE_MARGIN,
                controller.cropRect.top - CropAreaView.HANDLE_MARGIN,
                controller.cropRect.right + CropAreaView.HANDLE_MARGIN,
                controller.cropRect.top + CropAreaView.HANDLE_MARGIN
            ),
            Rect(
                controller.cropRect.right - CropAreaView.HANDLE_MARGIN,
                controller.cropRect.bottom - CropAreaView.HANDLE_MARGIN,
                controller.cropRect.right + CropAreaView.HANDLE_MARGIN,
                controller.cropRect.bottom + CropAreaView.HANDLE_MARGIN
            ),
            Rect(
                controller.cropRect.left - CropAreaView.HANDLE_MARGIN,
                controller.cropRect.bottom - CropAreaView.HANDLE_MARGIN,
                controller.cropRect.left + CropAreaView.HANDLE_MARGIN,
                controller.cropRect.bottom + CropAreaView.HANDLE_MARGIN
            )
        )
        // A grab counts when the touch box overlaps the hit box of any corner.
        val hasIntersection = corners.any {
            touchRect.intersects(it.left, it.top, it.right, it.bottom)
        }

        // Several corner boxes can be hit when the rectangle is small, so the corner nearest to
        // the touch centre by straight-line distance wins. For example, with cropRect
        // (100,100)-(110,110) and a touch at (103,101), top-left is about 3.2 away and top-right
        // about 7.1, so TOP_LEFT is chosen. mapOf keeps insertion order and minBy returns the
        // first minimum, so ties go to the earlier corner in the listed order.
        side = if (hasIntersection) {
            // find corner nearest to touch point
            val distances = mapOf(
                CropArea.Side.TOP_LEFT to Point(
                    controller.cropRect.left,
                    controller.cropRect.top
                ),
                CropArea.Side.TOP_RIGHT to Point(
                    controller.cropRect.right,
                    controller.cropRect.top
                ),
                CropArea.Side.BOTTOM_RIGHT to Point(
                    controller.cropRect.right,
                    controller.cropRect.bottom
                ),
                CropArea.Side.BOTTOM_LEFT to Point(
                    controller.cropRect.left,
                    controller.cropRect.bottom
                ),
            ).minBy { (_, point) ->
                hypot(
                    (point.x - touchRect.centerX()).absoluteValue.toDouble(),
                    (point.y - touchRect.centerY()).absoluteValue.toDouble()
                )
            }.key
            distances
        } else {
            CropArea.Side.UNDEFINED
        }

        LoggerHolder.debug("side is $side")
        // Reports the down event as handled only when a corner was grabbed.
        return side != CropArea.Side.UNDEFINED
    }

    override fun onScroll(
        e1: MotionEvent?,
        e2: MotionEvent,
        distanceX: Float,
        distanceY: Float
    ): Boolean {

        // distanceX and distanceY are the previous position minus the current one, so subtracting
        // them moves an edge along with the finger. toInt truncates toward zero: left 50 with
        // distanceX -10.7 becomes 60. All four candidate edges are computed, but only the two
        // belonging to the dragged corner are used. Left and top are clamped at 0; right and
        // bottom are clamped to the view size.
        var left = max(controller.cropRect.left - distanceX.toInt(), 0)
        var top = max(controller.cropRect.top - distanceY.toInt(), 0)
        var right = min(controller.cropRect.right - distanceX.toInt(), controller.view.width)
        var bottom = min(controller.cropRect.bottom - distanceY.toInt(), controller.view.height)

        // When the dragged corner crosses the opposite edge, the edges are swapped and the dragged side changes
        when (side) {
            // If the new left passes the right edge, the old right becomes left and the new value
            // becomes right. For example, with left 100 and right 200, dragging left to 210 gives
            // left 200, right 210, and side becomes TOP_RIGHT. On such an event only the crossing
            // axis changes. An edge equal to the opposite one is not treated as crossing, so the
            // width or height can reach zero.
            CropArea.Side.TOP_LEFT -> {
                if (left > controller.cropRect.right && top > controller.cropRect.bottom) {
                    controller.cropRect.left = controller.cropRect.right
                    controller.cropRect.right = left
                    controller.cropRect.top = controller.cropRect.bottom
                    controller.cropRect.bottom = top
                    side = CropArea.Side.BOTTOM_RIGHT
                } else {
                    if (left > controller.cropRect.right) {
                        controller.cropRect.left = controller.cropRect.right
                        controller.cropRect.right = left
                        side = CropArea.Side.TOP_RIGHT
                    } else if (top > controller.cropRect.bottom) {
                        controller.cropRect.top = controller.cropRect.bottom
                        controller.cropRect.bottom = top
                        side = CropArea.Side.BOTTOM_LEFT
                    } else {
                        // No crossing, so both edges of the grabbed corner take the new values.
                        controller.cropRect.left = left
                        controller.cropRect.top = top
                    }
                }
            }
            // Mirror of the top-left case. Right passing left flips horizontally to TOP_LEFT, top
            // passing bottom flips vertically to BOTTOM_RIGHT, and both at once give BOTTOM_LEFT.
            CropArea.Side.TOP_RIGHT -> {
                if (right < controller.cropRect.left && top > controller.cropRect.bottom) {
                    controller.cropRect.right = controller.cropRect.left
                    controller.cropRect.left = right
                    controller.cropRect.top = controller.cropRect.bottom
                    controller.cropRect.bottom = top
                    side = CropArea.Side.BOTTOM_LEFT
                } else {
                    if (right < controller.cropRect.left) {
                        controller.cropRect.right = controller.cropRect.left
                        controller.cropRect.left = right
                        side = CropArea.Side.TOP_LEFT
                    } else if (top > controller.cropRect.bottom) {
                        controller.cropRect.top = controller.cropRect.bottom
                        controller.cropRect.bottom = top
                        side = CropArea.Side.BOTTOM_RIGHT
                    } else {
                        controller.cropRect.right = right
                        controller.cropRect.top = top
                    }
                }
            }
            // Right passing left gives BOTTOM_LEFT, bottom passing top gives TOP_RIGHT, and both
            // at once give TOP_LEFT.
            CropArea.Side.BOTTOM_RIGHT -> {
                if (right < controller.cropRect.left && bottom < controller.cropRect.top) {
                    controller.cropRect.right = controller.cropRect.left
                    controller.cropRect.left = right
                    controller.cropRect.bottom = controller.cropRect.top
                    controller.cropRect.top = bottom

                    side = CropArea.Side.TOP_LEFT
                } else {
                    if (right < controller.cropRect.left) {
                        controller.cropRect.right = controller.cropRect.left
                        controller.cropRect.left = right
                        side = CropArea.Side.BOTTOM_LEFT
                    } else if (bottom < controller.cropRect.top) {
                        controller.cropRect.bottom = controller.cropRect.top
                        controller.cropRect.top = bottom
                        side = CropArea.Side.TOP_RIGHT
                    } else {
                        controller.cropRect.right = right
                        controller.cropRect.bottom = bottom
                    }
                }
            }
            // Left passing right gives BOTTOM_RIGHT, bottom passing top gives TOP_LEFT, and both
            // at once give TOP_RIGHT.
            CropArea.Side.BOTTOM_LEFT -> {
                if (left > controller.cropRect.right && bottom < controller.cropRect.top) {
                    controller.cropRect.left = controller.cropRect.right
                    controller.cropRect.right = left
                    controller.cropRect.bottom = controller.cropRect.top
                    controller.cropRect.top = bottom

                    side = CropArea.Side.TOP_RIGHT
                } else {
                    if (left > controller.cropRect.right) {
                        controller.cropRect.left = controller.cropRect.right
                        controller.cropRect.right = left
                        side = CropArea.Side.BOTTOM_RIGHT
                    } else if (bottom < controller.cropRect.top) {
                        controller.cropRect.bottom = controller.cropRect.top
                        controller.cropRect.top = bottom
                        side = CropArea.Side.TOP_LEFT
                    } else {
                        controller.cropRect.left = left
                        controller.cropRect.bottom = bottom
                    }
                }
            }
            else -> Unit
        }

        // Every scroll is reported as consumed, even when side is UNDEFINED and nothing moved.
        return true
    }
}
