/*
 * Covers the prompts feature: the For You sheet's choice and close path, category colours, and
 * favourites. It mixes direct view model calls with taps on a launched main screen. The categories
 * come from the bundled prompts resource and change with the FOR_YOU_BOTTOM_SHEET_SHOWN flag and
 * the stored choice, so the names each test expects depend on what it writes first. Tests without
 * a screen poll with waitFor in real time, while the UI tests use idleUntil on the main looper.
 */
package com.cyridex.feature_prompts_selection

import app.prompts.NavigateToChatAction
import app.prompts.PromptsViewState
import androidx.recyclerview.widget.RecyclerView
import com.cyridex.chat.row
import com.cyridex.chat.idleUntil
import com.cyridex.chat.tap
import com.google.android.material.button.MaterialButton
import com.cyridex.feature_main_screen.launchMainScreen
import com.cyridex.feature_prompts_selection.domain.LoadPromptsUseCase
import com.cyridex.feature_prompts_selection.presentation.for_you.ForYouBottomSheetFragment
import com.cyridex.feature_prompts_selection.presentation.for_you.ForYouViewModel
import com.cyridex.feature_prompts_selection.presentation.prompts.PromptsViewModel
import com.cyridex.feature_prompts_selection.presentation.prompts.onFavoriteClickedAction
import com.cyridex.lib_prompts.model.Category
import com.cyridex.lib_storage.storage.StorageKey
import items.PromptItem
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import openai.chat.gpt.assistantx.R
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import premiumbanner.CheckPremiumBannerRequiredUseCase
import storage.KeyValueStorage

@RunWith(RobolectricTestRunner::class)
class PromptsSelectionTest {
    private val koin get() = GlobalContext.get()

    private fun names(categories: List<Category>) = categories.map { it.name }

    /**
     * Polls every 20 ms for up to 5 s of wall-clock time and fails with "timed out". It never runs
     * the main looper, so it only suits work done on other threads.
     */
    private fun waitFor(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 5000
        while (!condition()) {
            check(System.currentTimeMillis() < end) { "timed out" }
            Thread.sleep(20)
        }
    }

    @Test
    fun forYouSheetListsCategoriesAndItsChoiceBecomesTheForYouCategory() = runBlocking {
        // LoadPromptsUseCase is invoked like a function, and calling it again after the choice
        // below returns the new list, so each call reflects the current storage.
        val load = koin.get<LoadPromptsUseCase>()
        // R.raw.prompts: Popular (1100) leaves the list until the For You sheet has been shown
        assertEquals(listOf("Work", "Fun"), names(load().promptsTree.categories))

        val forYou = koin.get<ForYouViewModel>()
        waitFor { forYou.state.value.items.isNotEmpty() }
        assertEquals(listOf("Work", "Fun"), forYou.state.value.items.map { it.category.name })

        // Id 1 selects the first item, Work, as the wait below and the work_ prompts in the new
        // For You category show.
        forYou.onForYouItemClicked(1L)
        waitFor { forYou.state.value.items.first().isSelected }
        // Continue marks the sheet as shown and keeps the choice, so the next load adds For You
        // after Work and Fun, built from Work's prompts.
        forYou.onContinueClicked()
        val storage = koin.get<KeyValueStorage>()
        waitFor { storage.getBoolean(StorageKey.FOR_YOU_BOTTOM_SHEET_SHOWN) }

        val categories = load().promptsTree.categories
        assertEquals(listOf("Work", "Fun", "For You"), names(categories))
        assertEquals(listOf("work_email", "work_summary"), categories.last().prompts.map { it.id })
    }

    @Test
    fun theForYouSheetOpensWithThePromptsTabAndItsCloseClosesIt() {
        val main = launchMainScreen()
        tap(main.binding.bottomNavigationView.findViewById(R.id.feature_prompts_selection_navigation_graph)!!)
        val tabs = main.childFragmentManager.findFragmentById(R.id.dashboardFragmentContainer)!!.childFragmentManager
        // The sheet is a fragment of the tab container's own child fragment manager, not of the
        // main screen's.
        idleUntil { tabs.fragments.any { it is ForYouBottomSheetFragment } }
        val sheet = tabs.fragments.filterIsInstance<ForYouBottomSheetFragment>().single()
        val items = sheet.requireDialog().findViewById<RecyclerView>(R.id.recyclerView)!!

        // "Work" is picked, then the sheet is closed: it is shown no more (Popular comes back) and no For You category is made
        tap(items.row(0))
        // The close only comes after the pick has reached the state, so it closes a sheet that
        // really has Work selected.
        idleUntil { sheet.viewModel.state.value.items.first().isSelected }
        tap(sheet.requireDialog().findViewById(R.id.closeButton)!!)
        idleUntil { tabs.fragments.none { it is ForYouBottomSheetFragment } }
        // Closing also sets the flag. The list then has Popular back and no For You category, so
        // the pick was dropped.
        assertTrue(koin.get<KeyValueStorage>().getBoolean(StorageKey.FOR_YOU_BOTTOM_SHEET_SHOWN))
        assertEquals(listOf("Work", "Fun", "Popular"), names(runBlocking { koin.get<LoadPromptsUseCase>()() }.promptsTree.categories))
    }

    @Test
    fun aTappedCategoryShowsSelectedInItsOwnColour() {
        // With the sheet marked as shown, it does not open over the tab and the category buttons
        // can be tapped.
        val main = launchMainScreen { koin.get<KeyValueStorage>().putBoolean(StorageKey.FOR_YOU_BOTTOM_SHEET_SHOWN, true) }
        tap(main.binding.bottomNavigationView.findViewById(R.id.feature_prompts_selection_navigation_graph)!!)
        idleUntil { main.requireView().findViewById<RecyclerView>(R.id.categoriesRecyclerView) != null }
        val categories = main.requireView().findViewById<RecyclerView>(R.id.categoriesRecyclerView)!!
        // The colour is read for the button's current drawable state, so a selected and an
        // unselected button resolve different colours from their tint lists.
        val colour = { position: Int -> (categories.row(position) as MaterialButton).run { backgroundTintList!!.getColorForState(drawableState, 0) } }
        tap(categories.row(1))
        // Waiting on both rows shows that the selection moved from row 0 to row 1 rather than
        // being added.
        idleUntil { categories.row(1).isSelected && !categories.row(0).isSelected }
        assertNotEquals(colour(0), colour(1))
    }

    @Test
    fun favoritesComeFirstInTheirCategoryAndAPromptOpensItsChat() = runBlocking {
        // The view model is built by hand so that the premium banner check always answers false.
        // Dispatchers.IO is passed in, and every other dependency comes from Koin.
        val viewModel = PromptsViewModel(
            koin.get(), koin.get(), object : CheckPremiumBannerRequiredUseCase {
                override suspend fun invoke() = false
            }, koin.get(), koin.get(), Dispatchers.IO, koin.get(),
        )
        val prompts = koin.get<LoadPromptsUseCase>()().promptsTree.categories.flatMap { it.prompts }
        // fun_joke is favourited before work_email, while the Favorites section is expected to
        // list work_email first.
        viewModel.onFavoriteClickedAction(PromptItem(prompts.first { it.id == "fun_joke" }, isFavorite = false))
        viewModel.onFavoriteClickedAction(PromptItem(prompts.first { it.id == "work_email" }, isFavorite = false))

        val state = viewModel.viewStateFlow.value as PromptsViewState
        assertEquals(listOf("Work", "Fun", "Favorites"), state.sections.map { it.name })
        assertEquals(listOf("work_email", "fun_joke"), state.sections.last().items.map { (it as PromptItem).prompt.id })
        assertTrue(state.sections.first().items.map { it as PromptItem }.single { it.prompt.id == "work_email" }.isFavorite)

        // The collector runs on Default, and the 100 ms sleep gives it time to subscribe before
        // onPromptClicked emits.
        val action = async(Dispatchers.Default) { viewModel.effects.first() }
        Thread.sleep(100)
        // The first item in Work is work_email, the favourite, so the navigation effect must carry
        // its id.
        viewModel.onPromptClicked(state.sections.first().items.first() as PromptItem)
        assertEquals("work_email", (action.await() as NavigateToChatAction).prompt.id)
    }
}
