package com.cyridex.feature_chat_settings_dialog.presentation

import android.os.Looper
import androidx.lifecycle.SavedStateHandle
import com.cyridex.feature_chat_settings_dialog.di.FeatureChatSettingsDialogModules
import com.cyridex.lib_chat_settings.model.ChatSettings
import com.cyridex.lib_chat_settings.model.ResponseLength
import com.cyridex.lib_chat_settings.model.ResponseTone
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.parameter.parametersOf
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ChatSettingsViewModelTest {
    // The sheet's own module is started alone, in place of the app's container.
    @Before
    fun startSheetModule() {
        stopKoin()
        startKoin { modules(FeatureChatSettingsDialogModules.featureChatSettingsDialogModule) }
    }

    @After
    fun stop() = stopKoin()

    /** Job 1: the sheet opens on the chat's settings, a tapped length and tone replace them, save sends them out. */
    @Test
    fun chosenLengthAndToneAreSaved() = runBlocking {
        val viewModel = GlobalContext.get().get<ChatSettingsViewModel> {
            parametersOf(SavedStateHandle(mapOf("chatSettings" to ChatSettings())))
        }
        val state = viewModel.viewStateFlow.value as ChatSettingsViewState
        assertEquals(listOf(ResponseLength.AUTO), state.lengthItems.filter { it.selected }.map { it.chatSetting })

        viewModel.onItemClick(state.lengthItems.first { it.chatSetting == ResponseLength.LONG })
        viewModel.onItemClick(state.toneItems.first { it.chatSetting == ResponseTone.FRIENDLY })
        val newState = viewModel.viewStateFlow.value as ChatSettingsViewState
        assertEquals(listOf(ResponseTone.FRIENDLY), newState.toneItems.filter { it.selected }.map { it.chatSetting })

        val saved = async(Dispatchers.Unconfined) { viewModel.effects.first() }
        viewModel.onSaveClick()
        val end = System.currentTimeMillis() + 5_000
        while (!saved.isCompleted && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        assertEquals(SaveAction(ChatSettings(ResponseLength.LONG, ResponseTone.FRIENDLY)), saved.await())
    }
}
