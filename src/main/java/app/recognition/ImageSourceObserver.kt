/*
 * Receives three kinds of activity results for the image-source sheet, chosen by branch: 0 for a
 * photo capture, 1 for a camera permission request, and anything else for a gallery pick. The
 * permission branch launches capture into the fragment's photoFile. The capture branch then
 * navigates to recognition with that file's URI, so photoFile must still point to the same file
 * when the capture result arrives. Each successful path passes a source label and the place
 * argument to OpenRecognitionFragment.
 */
package app.recognition

import android.net.Uri
import androidx.activity.result.ActivityResultCallback
import androidx.navigation.fragment.findNavController
import app.util.navigateSafely
import com.cyridex.feature_text_recognition.presentation.image_source.ImageSourceBottomSheetFragment

public class ImageSourceObserver(
    private val fragment: ImageSourceBottomSheetFragment,
    private val branch: Int,
) : ActivityResultCallback<Any?> {
    /**
     * input is untyped and each branch casts it, so a result of any other type throws
     * ClassCastException.
     */
    override fun onActivityResult(input: Any?) {
        when (branch) {
            0 -> {
                // Photo was taken into the prepared file: open recognition for it
                (input as Boolean).let { isSaved ->
                    if (isSaved) {
                        fragment.findNavController().navigateSafely(
                            OpenRecognitionFragment(
                                fragment.getFileUri(fragment.photoFile.value),
                                "photo",
                                fragment.navArgs.value.place,
                            ),
                        )
                    }
                }
            }
            1 -> {
                // Camera permission granted: take a photo into the prepared file
                (input as Boolean).let { isGranted ->
                    if (isGranted) {
                        fragment.takePhotoLauncher.launch(
                            fragment.getFileUri(fragment.photoFile.value),
                        )
                    }
                }
            }
            else -> {
                // Image picked from the gallery
                (input as Uri?)?.let { imageUri ->
                    fragment.findNavController().navigateSafely(
                        OpenRecognitionFragment(
                            imageUri,
                            "gallery",
                            fragment.navArgs.value.place,
                        ),
                    )
                }
            }
        }
    }
}
