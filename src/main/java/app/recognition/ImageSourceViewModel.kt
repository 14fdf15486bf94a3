package app.recognition

import app.base.collectors.ViewState
import com.cyridex.lib_base.presentation.BaseViewModel

public class ImageSourceViewModel public constructor(
    public val recognitionAnalytics: RecognitionAnalytics,
) : BaseViewModel() {
    /**
     * The sheet has no state of its own. recognitionAnalytics is read by ImageSourceClickListener
     * for tap events.
     */
    public override fun initialState(): ViewState = object : ViewState {}

    /** Hands the chosen source to the sheet, which opens the camera or the gallery. */
    public fun acknowledge(command: ImageSourceCommand) {
        sendAction(command)
    }
}
