/*
 * Declares the suspending text recognition step over a bitmap.
 */
package app.recognition

import android.graphics.Bitmap
import com.google.mlkit.vision.text.Text

/**
 * Recognises the text of an image; null when there is none or recognition fails.
 */
interface RecognizeUseCase {

    suspend operator fun invoke(bitmap: Bitmap): Text?
}
