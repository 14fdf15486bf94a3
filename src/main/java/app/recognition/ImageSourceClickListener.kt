/*
 * Handles taps on the sheet's two source options: branch 0 means camera, and any other value means
 * gallery. Each tap first logs an analytics event through the fragment's view model. It then
 * passes the matching ImageSourceCommand to acknowledge, which forwards it as an action to the
 * sheet.
 */
package app.recognition

import android.view.View
import events.AnalyticsEvent
import com.cyridex.feature_text_recognition.presentation.image_source.ImageSourceBottomSheetFragment

public class ImageSourceClickListener(
    private val fragment: ImageSourceBottomSheetFragment,
    private val branch: Int,
) : View.OnClickListener {
    override fun onClick(view: View) {
        when (branch) {
            0 -> {
                // The event is logged before acknowledge.
                val viewModel = fragment.viewModel
                viewModel.recognitionAnalytics.analyticsManager
                    .trackEvent(AnalyticsEvent("recognition_camera_tap"))
                viewModel.acknowledge(
                    command = ImageSourceCommand.Camera,
                )
            }
            else -> {
                val viewModel = fragment.viewModel
                viewModel.recognitionAnalytics.analyticsManager
                    .trackEvent(AnalyticsEvent("recognition_gallery_tap"))
                viewModel.acknowledge(
                    command = ImageSourceCommand.Gallery,
                )
            }
        }
    }
}
