/*
 * Shows the app languages as RecyclerView rows, each a button that reports a tap with its
 * AppLanguage. ListAdapter diffs each submitted list against the last one and matches rows by tag.
 * As a result, changing the selection rebinds only the rows whose data differ.
 */
package b6

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.language.AppLanguage
import com.cyridex.feature_settings.databinding.ItemLanguageBinding

class LanguageListAdapter(
    private val onLanguageClick: (AppLanguage) -> Unit,
) : ListAdapter<AppLanguage, LanguageListAdapter.LanguageViewHolder>(LanguageDiffCallback) {

    class LanguageViewHolder(val binding: ItemLanguageBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LanguageViewHolder =
        LanguageViewHolder(ItemLanguageBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: LanguageViewHolder, position: Int) {
        val language = getItem(position)
        with(holder.binding) {
            // Rows are separated by the divider above each one but the first.
            topDivider.isVisible = position > 0
            languageButton.text = language.label
            languageButton.isSelected = language.selected
            // The listener captures the item bound now, and a rebind after a list update sets a
            // fresh one.
            languageButton.setOnClickListener { onLanguageClick(language) }
        }
    }

    private object LanguageDiffCallback : DiffUtil.ItemCallback<AppLanguage>() {
        /**
         * Same tag means the same row, so a row whose selected flag flips is updated in place
         * rather than removed and inserted.
         */
        override fun areItemsTheSame(oldItem: AppLanguage, newItem: AppLanguage) = oldItem.tag == newItem.tag

        override fun areContentsTheSame(oldItem: AppLanguage, newItem: AppLanguage) = oldItem == newItem
    }
}
