/*
 * Builds navigation arguments for the HTML web view destination from an HtmlType and a Placement.
 * toBundle picks the Bundle writer for each value at runtime, by checking which serialization
 * interface its declared class implements.
 */
package app.navigation2

import android.os.Bundle
import android.os.Parcelable
import com.cyridex.feature_html_webview.analytics.Placement
import com.cyridex.feature_html_webview.presentation.model.HtmlType
import commands.NavigationCommand
import java.io.Serializable
import openai.chat.gpt.assistantx.R

data class OpenHtmlWebViewCommand(
    val htmlType: HtmlType,
    val placement: Placement
) : NavigationCommand {

    override fun toBundle(): Bundle {
        return Bundle().apply {
            // Parcelable is checked before Serializable, so a class that implements both is stored
            // with putParcelable; the check is made on the declared class, not on the instance,
            // and Kotlin enums take the Serializable branch.
            if (Parcelable::class.java.isAssignableFrom(HtmlType::class.java)) {
                putParcelable("htmlType", htmlType as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(HtmlType::class.java)) {
                putSerializable("htmlType", htmlType as Serializable)
            } else {
                // Reached only when HtmlType implements neither interface; the throw aborts
                // toBundle and no Bundle is returned.
                throw UnsupportedOperationException("${HtmlType::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
            }

            if (Parcelable::class.java.isAssignableFrom(Placement::class.java)) {
                putParcelable("placement", placement as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(Placement::class.java)) {
                putSerializable("placement", placement as Serializable)
            } else {
                throw UnsupportedOperationException("${Placement::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
            }
        }
    }

    override val id: Int
        get() = R.id.openHtmlWebViewFeature

    override fun toString(): String {
        return "OpenHtmlWebViewFeature(htmlType=$htmlType, placement=$placement)"
    }
}
