/*
 * Wraps an inflated ItemFeedbackBinding so the adapter can reach its title and content views.
 */
package feedback

import com.cyridex.feature_onboarding.databinding.ItemFeedbackBinding

import androidx.recyclerview.widget.RecyclerView.ViewHolder as v1_2

class FeedbackViewHolder(val binding: ItemFeedbackBinding) : v1_2(binding.root)
