/*
 * Shows prompt categories in a horizontal list and prompts in a two-column staggered grid, driven
 * by PromptsViewModel. Clicks in both adapters go straight to view-model methods. The view model
 * answers through render with new state and through onAction with one-shot actions. Chat
 * navigation and premium-banner clicks go to the main screen two fragment levels up, while the For
 * You sheet reports back through a fragment result. Adapters and the scroll listener are attached
 * in onViewInit and detached in onDestroyView.
 */
package com.cyridex.feature_prompts_selection.presentation.prompts

import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import by.kirich1409.viewbindingdelegate.viewBinding
import com.cyridex.feature_main_screen.presentation.MainScreenFragment
import com.cyridex.feature_prompts_selection.databinding.FragmentPromptsBinding
import com.cyridex.lib_base.presentation.BaseFragment
import androidx.fragment.app.clearFragmentResult
import androidx.fragment.app.setFragmentResultListener
import haptic.HapticHelper
import kotlin.LazyThreadSafetyMode
import app.mainscreen.NavigateToPromptChatAction
import androidx.navigation.ActionOnlyNavDirections
import openai.chat.gpt.assistantx.R
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.prompts.CategoryAdapter
import app.prompts.CategoryDividerScrollListener
import app.prompts.MainScreenHost
import app.prompts.NavigateToChatAction
import app.prompts.OpenForYou
import app.prompts.PromptsAction
import app.prompts.PromptsAdapter
import app.prompts.PromptsViewState
import app.util.navigateSafely
import scroll.PromptsView

/**
 * Displays prompts.
 */
class PromptsFragment : BaseFragment<PromptsViewState, PromptsAction>(R.layout.fragment_prompts),
    PromptsView {
    override val viewModel: PromptsViewModel by viewModel()

    val binding by viewBinding(FragmentPromptsBinding::bind)

    /**
     * The same injected instance is passed to both adapters.
     */
    private val promptsRepository: HapticHelper by inject(mode = LazyThreadSafetyMode.SYNCHRONIZED)

    /**
     * Lazy so the exact instance added in onViewInit is the one removed in onDestroyView, since
     * RecyclerView removes listeners by identity.
     */
    private val promptScrollListener by lazy {
        CategoryDividerScrollListener(this)
    }

    override fun scrollToTop() {
        binding.promptsRecyclerView.scrollToPosition(0)
    }

    override fun onViewInit() {
        val categoriesAdapter = CategoryAdapter(
            onCategoryClicked = viewModel::onCategorySelected,
            hapticHelper = promptsRepository
        )

        binding.categoriesRecyclerView.apply {
            adapter = categoriesAdapter
        }

        binding.promptsRecyclerView.apply {
            // Two columns stacked vertically, so item heights may differ per column.
            layoutManager = StaggeredGridLayoutManager(
                2,
                StaggeredGridLayoutManager.VERTICAL
            )

            adapter = PromptsAdapter(
                hapticHelper = promptsRepository,
                onBannerClicked = ::openBanner,
                onPromptClicked = viewModel::onPromptClicked,
                onFavoriteClicked = viewModel::onFavoriteClicked
            )

            addOnScrollListener(promptScrollListener)
        }
    }

    override fun onAction(action: PromptsAction) {
        // Only these two actions are handled; any other action is ignored.
        if (action is NavigateToChatAction) {
            val prompt = action.prompt

            // The main screen is looked up as the grandparent fragment; if that fragment is not a
            // MainScreenHost, the click does nothing.
            val mainScreen = parentFragment?.parentFragment

            if (mainScreen is MainScreenHost) {
                (mainScreen as MainScreenFragment).viewModel.sendAction(
                    NavigateToPromptChatAction(
                        prompt = prompt,
                        isModelSwitchVisible = true
                    )
                )
            }
        } else if (action is OpenForYou) {
            // The listener is registered before navigating so the sheet's result reaches it;
            // registering again for the same key replaces the earlier listener.
            setFragmentResultListener("FOR_YOU_REQUEST_KEY") { _, _ ->
                viewModel.onForYouBottomSheetResult()
                // Drops any result still stored under this key once it has been handled.
                clearFragmentResult("FOR_YOU_REQUEST_KEY")
            }

            findNavController().navigateSafely(
                ActionOnlyNavDirections(R.id.openForYouBottomSheet)
            )
        }
    }

    override fun render(state: PromptsViewState) {
        binding.promptsRecyclerView.let { recyclerView ->
            val adapter = (recyclerView.adapter as? PromptsAdapter)

            // After onDestroyView the adapter is null, so the safe cast and ?. skip submission
            // instead of throwing.
            // The commit callback takes the one-shot scroll-to-top event (the steps of
            // DispatchRunnable kind 11, which stays out of the build with area 9's fragments).
            adapter?.submitList(state.items) {
                // The event is read and then set to null inside the commit callback, so each
                // scrollTop event scrolls at most once. For example, a state whose content is true
                // scrolls once, and a later render of the same state sees null and does not
                // scroll.
                val scrollTop = state.scrollTop.content
                state.scrollTop.content = null
                // post defers the scroll until after the committed list has been laid out.
                if (scrollTop == true) recyclerView.post { recyclerView.scrollToPosition(0) }
            }
        }

        binding.categoriesRecyclerView.let { recyclerView ->
            val adapter = (recyclerView.adapter as? CategoryAdapter)

            // PromptsRunnable, the commit callback that scrolled the categories, stays out of the
            // build (it is merged with datatransport upload code).
            adapter?.submitList(state.sections)
        }
    }

    override fun onDestroyView() {
        binding.categoriesRecyclerView.adapter = null

        binding.promptsRecyclerView.apply {
            // Removed explicitly because the listener outlives the view through the lazy field.
            removeOnScrollListener(promptScrollListener)
            adapter = null
        }

        super.onDestroyView()
    }

    private fun openBanner() {
        // Uses the same grandparent lookup as chat navigation, with the same silent skip when that
        // fragment is not a MainScreenHost.
        val mainScreen = parentFragment?.parentFragment

        if (mainScreen is MainScreenHost) {
            (mainScreen as MainScreenFragment).onPremiumBannerClicked()
        }
    }
}
