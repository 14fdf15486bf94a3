package textrecognition

import app.base.collectors.ViewAction
import com.google.mlkit.vision.text.Text

/**
 * Closes the recognition screen with the recognised text.
 */
data class CloseState(val text: Text) : ViewAction
