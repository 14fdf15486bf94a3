/*
 * Keeps the row's ItemSocialBinding and uses its root as the item view.
 */
package app.chat.action

import androidx.recyclerview.widget.RecyclerView
import com.cyridex.feature_settings.databinding.ItemSocialBinding

class SocialViewHolder(val binding: ItemSocialBinding) : RecyclerView.ViewHolder(binding.root)
