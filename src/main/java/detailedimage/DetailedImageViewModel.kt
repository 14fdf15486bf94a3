/*
 * The state is one constant object, so the screen's work is in its actions: each send method
 * passes a fixed action object to the base class's sendAction, and nothing is computed here.
 */
package detailedimage

import app.base.collectors.ViewAction
import app.base.collectors.ViewState
import com.cyridex.lib_base.presentation.BaseViewModel

/** The detailed image screen shows the image of its argument; nothing in its state changes. */
object DetailedImageState : ViewState

/**
 * Sealed, so a when over the three actions can be exhaustive without an else branch.
 */
sealed interface DetailedImageAction : ViewAction
object CloseAction : DetailedImageAction
object SaveToGalleryAction : DetailedImageAction
object ShareAction : DetailedImageAction

/** Turns the screen's buttons into actions for the fragment, which holds the image. */
class DetailedImageViewModel : BaseViewModel() {
    override fun initialState(): ViewState = DetailedImageState

    fun sendCloseAction() = sendAction(CloseAction)

    fun sendSaveToGalleryAction() = sendAction(SaveToGalleryAction)

    fun sendShareAction() = sendAction(ShareAction)
}
