/*
 * Builds the screen's arguments from the view model's saved state each time it is invoked, reading
 * an htmlType and a placement. Each argument must be present under its key, its class must
 * implement Parcelable or Serializable, and its stored value must be non-null. If any check fails,
 * an exception is thrown before any arguments are returned, so the caller never gets a partly
 * filled HtmlWebViewArgs.
 */
package com.cyridex.feature_html_webview.presentation

import android.os.Parcelable
import com.cyridex.feature_html_webview.analytics.Placement
import com.cyridex.feature_html_webview.presentation.model.HtmlType
import java.io.Serializable
import webview.HtmlWebViewArgs

internal class HtmlWebViewArgsProvider(
    private val viewModel: HtmlWebViewViewModel
) : () -> HtmlWebViewArgs {

    override fun invoke(): HtmlWebViewArgs {
        val navBackStackEntry = viewModel.savedStateHandle

        if (!navBackStackEntry.contains("htmlType")) {
            throw IllegalArgumentException("Required argument \"htmlType\" is missing and does not have an android:defaultValue")
        }
        // Checks the declared class rather than the stored value, so the result is the same on
        // every call for a given build.
        if (!Parcelable::class.java.isAssignableFrom(HtmlType::class.java) &&
            !Serializable::class.java.isAssignableFrom(HtmlType::class.java)
        ) {
            throw UnsupportedOperationException(HtmlType::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A key that is present but holds null passes the contains check and still throws here.
        val htmlType = navBackStackEntry.get<HtmlType>("htmlType")
            ?: throw IllegalArgumentException("Argument \"htmlType\" is marked as non-null but was passed a null value")

        if (!navBackStackEntry.contains("placement")) {
            throw IllegalArgumentException("Required argument \"placement\" is missing and does not have an android:defaultValue")
        }
        if (!Parcelable::class.java.isAssignableFrom(Placement::class.java) &&
            !Serializable::class.java.isAssignableFrom(Placement::class.java)
        ) {
            throw UnsupportedOperationException(Placement::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        val placement = navBackStackEntry.get<Placement>("placement")
            ?: throw IllegalArgumentException("Argument \"placement\" is marked as non-null but was passed a null value")

        // Both values are read again from savedStateHandle on every call, so nothing is cached
        // between invocations.
        return HtmlWebViewArgs(
            htmlType = htmlType,
            placement = placement
        )
    }
}
