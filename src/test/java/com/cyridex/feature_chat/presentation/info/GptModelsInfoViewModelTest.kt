/*
 * Takes the models info view model from the app's Koin container and checks which effect closing
 * it emits for a user without a subscription. The startup provider runs first, so billing has been
 * initialized before the view model asks for it. The effect is collected before closing, and the
 * main looper is idled until it arrives or ten seconds pass.
 */
package com.cyridex.feature_chat.presentation.info

import androidx.lifecycle.SavedStateHandle
import androidx.startup.InitializationProvider
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import modelsinfo.OpenSubscriptionAction
import openai.chat.gpt.assistantx.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.parameter.parametersOf
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import android.os.Looper

/**
 * Job 5 of the side screens: the models info sheet's view model from the app's container (ChatApp); the manifest's startup
 * provider runs first, as on a device, so that billing answers whether the user subscribed.
 */
@RunWith(RobolectricTestRunner::class)
class GptModelsInfoViewModelTest {
    @Test
    fun closingAsksForTheSubscriptionWhenTheUserHasNone() = runBlocking {
        // Creates the startup provider under the app's authority, which runs its initializers as
        // app start would.
        Robolectric.setupContentProvider(InitializationProvider::class.java, "openai.chat.gpt.assistantx.androidx-startup")
        // The view model takes its SavedStateHandle as a Koin parameter, here holding only the
        // title resource.
        val viewModel = GlobalContext.get().get<GptModelsInfoViewModel> {
            parametersOf(SavedStateHandle(mapOf("titleRes" to R.string.models_info_title)))
        }
        // An unconfined async starts collecting at once, so the effect sent by the close below
        // cannot be emitted before anyone collects it.
        val action = async(Dispatchers.Unconfined) { viewModel.effects.first() }
        viewModel.sendCloseAction()
        val end = System.currentTimeMillis() + 10_000
        // Idles the main looper until the effect arrives, giving up after ten seconds.
        while (!action.isCompleted && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        assertEquals(OpenSubscriptionAction(true), action.await())
    }
}
