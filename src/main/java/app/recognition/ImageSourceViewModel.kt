package app.recognition

import app.analytics.AnalyticsAdapter
import app.state.ImageSourceViewState
import com.cyridex.lib_base.presentation.BaseViewModel

public class ImageSourceViewModel public constructor(
    public val analyticsAdapter: AnalyticsAdapter,
) : BaseViewModel<ImageSourceViewState>() {
    /**
     * Starts from a default state. analyticsAdapter is read by ImageSourceClickListener for tap
     * events.
     */
    public override fun createInitialState(): ImageSourceViewState = ImageSourceViewState()
}
