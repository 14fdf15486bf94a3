package com.cyridex.feature_settings.presentation.language

import androidx.recyclerview.widget.LinearLayoutManager
import b6.LanguageAction
import b6.LanguageListAdapter
import b6.LanguageState
import b6.RecreateAction
import by.kirich1409.viewbindingdelegate.viewBinding
import com.cyridex.feature_settings.databinding.FragmentLanguageListBinding
import com.cyridex.lib_base.presentation.BaseFragment
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updatePadding
import openai.chat.gpt.assistantx.R
import org.koin.androidx.viewmodel.ext.android.viewModel

class LanguageListFragment :
    BaseFragment<LanguageState, LanguageAction>(R.layout.fragment_language_list) {

    override val viewModel: LanguageListViewModel by viewModel()

    private val binding by viewBinding(FragmentLanguageListBinding::bind)

    override fun onAction(action: LanguageAction) {
        super.onAction(action)

        when (action) {
            is RecreateAction -> {
                // Recreates the whole activity, not just this fragment, so every screen is
                // rebuilt.
                requireActivity().recreate()
            }
        }
    }

    override fun initViewModel() {
        super.initViewModel()

        // Initialize the Toolbar with a back navigation icon and click listener
        with(binding.toolbar) {
            // Load the back arrow icon and set it as the navigation icon
            navigationIcon = ContextCompat.getDrawable(requireContext(), R.drawable.ic_arrow_left)

            // Set a click listener to handle back navigation
            setNavigationOnClickListener {
                // Going through the dispatcher lets registered back callbacks run before the
                // default back handling.
                requireActivity().onBackPressedDispatcher.onBackPressed()
            }
        }

        // Initialize the adapter with a click listener for language items
        val adapter = LanguageListAdapter(viewModel::onLanguageClicked)

        // Set up the RecyclerView
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.adapter = adapter

        // Handle window insets on the root layout
        ViewCompat.setOnApplyWindowInsetsListener(binding.coordinatorLayout) { view, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            view.updatePadding(top = systemBars.top, bottom = systemBars.bottom)
            insets
        }
    }

    override fun render(state: LanguageState) {
        super.render(state)

        // Retrieve the adapter from the RecyclerView
        val adapter = binding.recyclerView.adapter as? LanguageListAdapter
        // Submit the updated list of languages to the adapter
        adapter?.submitList(state.languages)
    }

    override fun onDestroyView() {
        // Detaching the adapter before super stops it from holding the destroyed view hierarchy.
        binding.recyclerView.adapter = null

        super.onDestroyView()
    }
}
