/*
 * Receives the image settings fragment result, reads an ImageSettings parcelable and passes it to
 * the view model's onImageSettingResult in a coroutine on the IO dispatcher. The stored result is
 * then cleared.
 */
package com.cyridex.feature_chat.presentation.chat

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.viewModelScope
import androidx.fragment.app.clearFragmentResult
import com.cyridex.lib_image_settings.model.ImageSettings
import kotlinx.coroutines.launch

class ImageSettingsResultListener(private val fragment: ChatFragment) :
    (String, Bundle) -> Unit {

    override fun invoke(
        requestKey: String,
        bundle: Bundle,
    ) {
        // API 33 and above use the class-typed getParcelable, while earlier versions cast the
        // untyped value with as?. A missing or different value therefore yields null, and nothing
        // is launched.
        val imageSettings = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            bundle.getParcelable("IMAGE_SETTINGS_REQUEST_KEY", ImageSettings::class.java)
        } else {
            bundle.getParcelable<Parcelable>("IMAGE_SETTINGS_REQUEST_KEY") as? ImageSettings
        }

        imageSettings?.let {
            fragment.viewModel.viewModelScope.launch(fragment.viewModel.dispatcherIo) {
                fragment.viewModel.onImageSettingResult(it)
            }
        }
        // Clearing runs even when no settings were found.
        fragment.clearFragmentResult("IMAGE_SETTINGS_REQUEST_KEY")
    }
}
