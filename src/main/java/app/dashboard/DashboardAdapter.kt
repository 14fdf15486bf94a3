/*
 * Shows the dashboard as a mixed list in which each DashboardItem subtype maps to a layout
 * resource id that serves as its view type. getItemViewType picks that id, onCreateViewHolder
 * inflates the matching view binding and wraps it in a DashboardViewHolder, and onBindViewHolder
 * copies the item's fields into that binding. Suggestion and premium rows each hold a nested
 * horizontal list whose adapter is built once, when the row is inflated, and afterwards only
 * receives new lists. List changes are diffed through one DiffCallback held in the companion.
 */
package app.dashboard

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import androidx.viewbinding.ViewBinding
import com.cyridex.feature_dashboard.databinding.ItemCategoryHeaderBinding
import com.cyridex.feature_dashboard.databinding.ItemDashboardActionBinding
import com.cyridex.feature_dashboard.databinding.ItemDashboardHeaderBinding
import com.cyridex.feature_dashboard.databinding.ItemDashboardPremiumBannerBinding
import com.cyridex.feature_dashboard.databinding.ItemPremiumListBinding
import com.cyridex.feature_dashboard.databinding.ItemSuggestionListBinding
import com.cyridex.feature_dashboard.presentation.PremiumListItem
import haptic.HapticHelper
import openai.chat.gpt.assistantx.R

class DashboardAdapter(
    val onItemClicked: (ActionPromptItem) -> Unit,
    private val onSuggestionItemClick: (SuggestionListItem) -> Unit,
    private val onPremiumItemClick: (PremiumListItem) -> Unit,
    val onBannerClicked: () -> Unit,
    val hapticHelper: HapticHelper,
) : ListAdapter<DashboardItem, RecyclerView.ViewHolder>(DIFF_CALLBACK) {

    /**
     * The viewType received here is the layout id returned by getItemViewType, so each branch
     * inflates the binding for exactly that layout.
     */
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): RecyclerView.ViewHolder {
        val binding: ViewBinding = when (viewType) {
            // attachToParent is false because RecyclerView adds the row to itself later; the
            // parent is still passed so the row's layout params are read against it.
            R.layout.item_dashboard_premium_banner -> ItemDashboardPremiumBannerBinding.inflate(
                /* inflater = */ LayoutInflater.from(parent.context),
                /* parent = */ parent,
                /* attachToParent = */ false,
            )

            R.layout.item_dashboard_header -> ItemDashboardHeaderBinding.inflate(
                /* inflater = */ LayoutInflater.from(parent.context),
                /* parent = */ parent,
                /* attachToParent = */ false,
            )

            R.layout.item_category_header -> ItemCategoryHeaderBinding.inflate(
                /* inflater = */ LayoutInflater.from(parent.context),
                /* parent = */ parent,
                /* attachToParent = */ false,
            )

            R.layout.item_dashboard_action -> ItemDashboardActionBinding.inflate(
                /* inflater = */ LayoutInflater.from(parent.context),
                /* parent = */ parent,
                /* attachToParent = */ false,
            )

            R.layout.item_suggestion_list -> ItemSuggestionListBinding
                .inflate(
                    /* inflater = */ LayoutInflater.from(parent.context),
                    /* parent = */ parent,
                    /* attachToParent = */ false,
                )
                .apply {
                    // Two rows that scroll sideways, so suggestions are laid out across two
                    // horizontal lines.
                    suggestionList.layoutManager = StaggeredGridLayoutManager(
                        /* spanCount = */ 2,
                        /* orientation = */ StaggeredGridLayoutManager.HORIZONTAL,
                    )
                    // The nested adapter is created once per inflated row; onBindViewHolder only
                    // finds it by cast and submits a new list, so a recycled row keeps the same
                    // adapter and click callback.
                    suggestionList.adapter = SuggestionListAdapter(
                        onItemClicked = onSuggestionItemClick,
                        hapticHelper = hapticHelper,
                        resources = root.resources
                    )
                }

            R.layout.item_premium_list -> ItemPremiumListBinding
                .inflate(
                    /* inflater = */ LayoutInflater.from(parent.context),
                    /* parent = */ parent,
                    /* attachToParent = */ false,
                )
                .apply {
                    // A single horizontal row of premium items.
                    listRecyclerView.layoutManager = StaggeredGridLayoutManager(
                        /* spanCount = */ 1,
                        /* orientation = */ StaggeredGridLayoutManager.HORIZONTAL,
                    )
                    listRecyclerView.adapter = PremiumListAdapter(
                        onItemClicked = onPremiumItemClick,
                        hapticHelper = hapticHelper,
                        resources = root.resources
                    )
                }

            // Unknown view types get a binding rooted at the parent itself
            else -> ViewBinding { parent }
        }
        // Every view type uses this one holder class, which onBindViewHolder casts back to.
        return DashboardViewHolder(
            adapter = this,
            binding = binding,
        )
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int,
    ) {
        // Holders reach here only from onCreateViewHolder above, so the cast holds; a holder of
        // any other class would throw ClassCastException.
        holder as DashboardViewHolder

        val item = getItem(position)
        val binding = holder.binding

        // Each branch checks both the item type and the binding type, so an item whose binding
        // does not match falls through every branch and the row is left unchanged.
        when {
            item is PremiumBannerItem && binding is ItemDashboardPremiumBannerBinding -> {
                // Do nothing
            }

            item is DashboardHeaderItem && binding is ItemDashboardHeaderBinding -> {
                // Literal text wins over textRes: text = "Tools" shows Tools, while text = null
                // with textRes set shows the resolved string; with both null the text is cleared.
                binding.textView.text = item.text ?: item.textRes?.let(binding.root.resources::getString)
            }

            item is CategoryHeaderItem && binding is ItemCategoryHeaderBinding -> {
                binding.textView.text = item.text

                // Arguments are left, top, right, bottom: the first category header gets no top
                // gap, later headers get dimen_spacing_s above them, and every header gets
                // dimen_spacing_xxs below.
                binding.textView.setPadding(
                    0,
                    if (item.isFirst) {
                        0
                    } else {
                        binding.root.resources.getDimensionPixelSize(R.dimen.dimen_spacing_s)
                    },
                    0,
                    binding.root.resources.getDimensionPixelSize(R.dimen.dimen_spacing_xxs)
                )
            }

            item is ActionPromptItem && binding is ItemDashboardActionBinding -> {
                binding.titleTextView.text = item.prompt.title
                // A null icon becomes an empty string, which also clears an icon left behind by a
                // recycled row.
                binding.iconTextView.text = item.prompt.icon.orEmpty()
            }

            // Because of the safe cast, a row without a SuggestionListAdapter skips the update.
            item is SuggestionList && binding is ItemSuggestionListBinding -> {
                (binding.suggestionList.adapter as? SuggestionListAdapter)
                    ?.submitList(item.suggestions)
            }

            item is PremiumList && binding is ItemPremiumListBinding -> {
                (binding.listRecyclerView.adapter as? PremiumListAdapter)
                    ?.submitList(item.premiumItems)
            }
        }
    }

    /**
     * The when has no else branch, which compiles only because DashboardItem is sealed; adding a
     * subtype forces a branch here, and onCreateViewHolder and onBindViewHolder then need matching
     * branches.
     */
    override fun getItemViewType(position: Int): Int {
        return when (getItem(position)) {
            is PremiumBannerItem -> R.layout.item_dashboard_premium_banner
            is DashboardHeaderItem -> R.layout.item_dashboard_header
            is CategoryHeaderItem -> R.layout.item_category_header
            is ActionPromptItem -> R.layout.item_dashboard_action
            is SuggestionList -> R.layout.item_suggestion_list
            is PremiumList -> R.layout.item_premium_list
        }
    }

    companion object {
        /**
         * One DiffCallback instance in the companion is shared by every DashboardAdapter.
         */
        private val DIFF_CALLBACK = DiffCallback<DashboardItem>()
    }
}
