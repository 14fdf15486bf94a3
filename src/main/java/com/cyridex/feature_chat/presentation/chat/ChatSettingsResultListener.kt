/*
 * Receives the chat settings fragment result, reads a ChatSettings parcelable from the bundle and
 * passes it to the view model's onChatSettingsResult in a coroutine on the IO dispatcher. A
 * missing or wrongly typed value is ignored, and the stored result is cleared either way.
 */
package com.cyridex.feature_chat.presentation.chat

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.viewModelScope
import androidx.fragment.app.clearFragmentResult
import com.cyridex.lib_chat_settings.model.ChatSettings
import kotlinx.coroutines.launch

class ChatSettingsResultListener(private val fragment: ChatFragment) :
    (String, Bundle) -> Unit {

    override fun invoke(
        requestKey: String,
        bundle: Bundle,
    ) {
        // From API 33 the class-typed getParcelable overload is used; older versions read the
        // untyped value and cast it with as?, so a mismatched type gives null instead of throwing.
        val chatSettings = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            bundle.getParcelable("CHAT_SETTINGS_REQUEST_KEY", ChatSettings::class.java)
        } else {
            bundle.getParcelable<Parcelable>("CHAT_SETTINGS_REQUEST_KEY") as? ChatSettings
        }

        chatSettings?.let {
            fragment.viewModel.viewModelScope.launch(fragment.viewModel.dispatcherIo) {
                fragment.viewModel.onChatSettingsResult(it)
            }
        }
        fragment.clearFragmentResult("CHAT_SETTINGS_REQUEST_KEY")
    }
}
