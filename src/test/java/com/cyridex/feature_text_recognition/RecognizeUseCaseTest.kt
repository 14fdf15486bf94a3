/*
 * Checks the recognition use case on bitmaps drawn with Java AWT. Text drawn into a BufferedImage
 * should come back as the same string, with one block placed where it was drawn, and an image
 * narrower than 32 pixels should give null. textBitmap paints the image and wraps its pixels in an
 * Android Bitmap; each test calls the use case's invoke operator inside runBlocking.
 */
package com.cyridex.feature_text_recognition

import android.app.Application
import android.graphics.Bitmap
import com.cyridex.feature_text_recognition.domain.impl.RecognizeUseCaseImpl
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.awt.Color
import java.awt.Font
import java.awt.RenderingHints
import java.awt.image.BufferedImage

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class RecognizeUseCaseTest {

    /** A white image with black text, drawn with the machine's DejaVu Sans. */
    private fun textBitmap(text: String, width: Int = 640, height: Int = 120): Bitmap {
        val image = BufferedImage(width, height, BufferedImage.TYPE_INT_ARGB)
        image.createGraphics().apply {
            setRenderingHint(RenderingHints.KEY_TEXT_ANTIALIASING, RenderingHints.VALUE_TEXT_ANTIALIAS_ON)
            color = Color.WHITE; fillRect(0, 0, width, height)
            color = Color.BLACK; font = Font("DejaVu Sans", Font.PLAIN, 40)
            drawString(text, 20, 75)
            dispose()
        }
        // With a scan size of width, getRGB returns width*height packed ARGB ints row by row,
        // which is the layout Bitmap.createBitmap takes.
        val pixels = image.getRGB(0, 0, width, height, null, 0, width)
        return Bitmap.createBitmap(pixels, width, height, Bitmap.Config.ARGB_8888)
    }

    @Test
    fun textOfTheImageIsRecognisedWithItsArea() = runBlocking {
        val text = RecognizeUseCaseImpl()(textBitmap("Hello Robolectric"))!!
        assertEquals("Hello Robolectric", text.text)
        val box = text.textBlocks.single().boundingBox!!
        // The text starts at x=20 with its baseline at y=75 in a 40-point font, so the left edge
        // should land near 20 and the top somewhat above 75; the ranges leave room for glyph
        // bearings.
        assertTrue(box.left in 10..40 && box.top in 30..60)
    }

    @Test
    fun imagesSmallerThan32PixelsAreNotRecognised() = runBlocking {
        // Only the width, 31, is below the bound; the height stays at 120.
        assertNull(RecognizeUseCaseImpl()(textBitmap("Hi", width = 31, height = 120)))
    }
}
