/*
 * Works as an image view that remembers the bitmap it was given and cuts out the part inside
 * cropArea; the setter of cropArea copies the rect and redraws.
 */
package com.cyridex.feature_text_recognition.presentation.view

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Rect
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView

/**
 * Shows the image to recognise and keeps the area chosen for recognition, in the image's pixels.
 */
class RecognitionImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : AppCompatImageView(context, attrs) {

    /**
     * Set only through setImageBitmap, so an image set any other way leaves it unchanged.
     */
    var bitmap: Bitmap? = null
        private set

    /** An empty area stands for the whole image. */
    var cropArea: Rect = Rect()
        set(value) {
            field = Rect(value)
            invalidate()
        }

    override fun setImageBitmap(bm: Bitmap?) {
        bitmap = bm
        super.setImageBitmap(bm)
    }

    /** The chosen area cut out of the image (the whole image when no area is chosen). */
    fun getCroppedBitmap(): Bitmap? {
        val source = bitmap ?: return null
        val area = Rect(cropArea)
        // intersect clips the copy to the image bounds and returns false when they do not overlap;
        // for example, (50,50,300,300) on a 200x100 image becomes (50,50,200,100). An empty or
        // disjoint area returns the source itself.
        if (area.isEmpty || !area.intersect(0, 0, source.width, source.height)) return source
        return Bitmap.createBitmap(source, area.left, area.top, area.width(), area.height())
    }
}
