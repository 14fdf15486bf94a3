/*
 * A navigation direction to R.id.openHtmlWebViewFeature that puts two arguments into a fresh
 * Bundle on each read: htmlType under "htmlType" and placement under "placement". Each type is
 * stored as Parcelable when possible and as Serializable otherwise.
 */
package actions

import android.os.Bundle
import android.os.Parcelable
import com.cyridex.feature_html_webview.analytics.Placement
import com.cyridex.feature_html_webview.presentation.model.HtmlType
import androidx.navigation.NavDirections
import java.io.Serializable
import openai.chat.gpt.assistantx.R

data class OpenHtmlWebViewFeature(
    val htmlType: HtmlType,
    val placement: Placement,
) : NavDirections {

    override val actionId: Int get() = R.id.openHtmlWebViewFeature

    /**
     * A new Bundle is built for each read, so values changed later in a copy of this object are
     * never stored in an old Bundle.
     */
    override val arguments: Bundle get() = Bundle().apply {
        if (Parcelable::class.java.isAssignableFrom(HtmlType::class.java)) {
            putParcelable("htmlType", htmlType as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(HtmlType::class.java)) {
            putSerializable("htmlType", htmlType as Serializable)
        } else {
            throw UnsupportedOperationException(
                HtmlType::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
            )
        }
        // This runs after htmlType has been stored. If HtmlType is neither Parcelable nor
        // Serializable, the exception is thrown before placement is checked at all.
        if (Parcelable::class.java.isAssignableFrom(Placement::class.java)) {
            putParcelable("placement", placement as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Placement::class.java)) {
            putSerializable("placement", placement as Serializable)
        } else {
            throw UnsupportedOperationException(
                Placement::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
            )
        }
    }
}
