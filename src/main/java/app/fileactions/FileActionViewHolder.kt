/*
 * Holds the inflated item binding so the adapter can reach the button and divider.
 */
package app.fileactions

import androidx.recyclerview.widget.RecyclerView
import com.cyridex.feature_chat.databinding.ItemFileActionBinding

class FileActionViewHolder(
    val binding: ItemFileActionBinding,
) : RecyclerView.ViewHolder(binding.root)
