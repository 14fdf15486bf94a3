/*
 * Holds the greeting row's binding; it wires no listeners.
 */
package actions

import androidx.recyclerview.widget.RecyclerView
import com.cyridex.feature_chat.databinding.ItemGreetBinding

class GreetViewHolder(
    val binding: ItemGreetBinding
) : RecyclerView.ViewHolder(binding.root)
