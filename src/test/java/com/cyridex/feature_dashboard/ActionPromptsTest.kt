/*
 * Builds the dashboard's data straight from the use cases, with their storage and prompts taken
 * from the app's Koin container, and no screen involved. LoadActionPromptsUseCaseImpl reads the
 * action prompts, places the first category's prompts as suggestions and all categories in its
 * list, and leaves out suggestions for the features that its FeatureSwitcher switches off. Two
 * further use cases read and write the flag for the visualization "new" label through storage.
 */
package com.cyridex.feature_dashboard

import com.cyridex.feature_dashboard.domain.impl.LoadActionPromptsUseCaseImpl
import com.cyridex.lib_router.features.ControllableFeature
import features.FeatureSwitcher
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import visualization.CheckVisualizationNewLabelVisibleUseCase
import visualization.SetVisualizationNewLabelVisibleUseCase

/** The dashboard's data: the action prompts of R.raw.actionprompts through the app's PromptsProvider. */
@RunWith(RobolectricTestRunner::class)
class ActionPromptsTest {
    /**
     * A getter, so each use reads the Koin instance currently started.
     */
    private val koin get() = GlobalContext.get()

    @Test
    fun suggestionsAndActionPromptsComeFromTheActionPromptsFile() = runBlocking {
        // A FeatureSwitcher built with no features given, so the full suggestion list is expected.
        val result = LoadActionPromptsUseCaseImpl(koin.get(), FeatureSwitcher())()

        val suggestions = result.visualizeActionCategory!!
        assertEquals("Get help with", suggestions.name)
        // The suggestions are the first category's prompts in file order.
        assertEquals(listOf("text_from_photo", "text_to_image", "image_generation", "help_plan"), suggestions.prompts.map { it.id })
        assertEquals(listOf("Get help with", "Write"), result.allPrompts.categories.map { it.name })
        // The third suggestion, image_generation, carries the drawing prompt text.
        assertEquals("Draw a cozy cabin in the snowy mountains", suggestions.prompts[2].text)
    }

    @Test
    fun switchedOffFeaturesLeaveTheSuggestions() = runBlocking {
        // The features given here are switched off, and their suggestions must disappear.
        val switcher = FeatureSwitcher(setOf(ControllableFeature.ANSWER_VISUALIZATION, ControllableFeature.IMAGE_GENERATION))

        val suggestions = LoadActionPromptsUseCaseImpl(koin.get(), switcher)().visualizeActionCategory!!

        // text_to_image and image_generation are removed, and the rest keep their order.
        assertEquals(listOf("text_from_photo", "help_plan"), suggestions.prompts.map { it.id })
    }

    @Test
    fun visualizationNewLabelShowsUntilItIsSwitchedOff() = runBlocking {
        val check = CheckVisualizationNewLabelVisibleUseCase(koin.get())
        // The label shows until something sets the flag off.
        assertTrue(check())

        // The use case is invoked with false, which hides the label.
        SetVisualizationNewLabelVisibleUseCase(koin.get())(false)

        assertFalse(check())
    }
}
