/*
 * Renders a list of InteractionType values as tappable buttons in a RecyclerView, and
 * ChatButtonDiffCallback decides how the list updates. onCreateViewHolder colors each new button
 * once, based on the adapter's fixed itemType. onBindViewHolder then sets the text and icon for
 * each item. Taps go through ChatButtonViewHolder, which looks up the item in currentList and
 * passes it to onActionClick.
 */
package app.chat.state

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.ListAdapter
import util.dp
import com.cyridex.feature_chat.databinding.ItemChatButtonBinding
import com.cyridex.feature_chat.presentation.interaction.InteractionType
import com.cyridex.feature_chat.presentation.interaction.MessageInteractionsAdapter.ItemType
import openai.chat.gpt.assistantx.R

/**
 * itemType never changes for an adapter instance, so every holder it creates gets the same colors.
 */
class ChatButtonAdapter(
    val itemType: ItemType,
    val onActionClick: (InteractionType) -> Unit
) : ListAdapter<InteractionType, ChatButtonViewHolder>(ChatButtonDiffCallback) {

    override fun onBindViewHolder(holder: ChatButtonViewHolder, position: Int) {
        val item = getItem(position)
        with(holder.binding.button) {
            // Text and icon come from the item's own resource ids, so they change on every rebind;
            // colors stay as they were set at creation.
            text = resources.getString(item.textRes)
            setIconResource(item.iconRes)

            // Only REPORT_CONTENT has its icon padding set to 0 dp here; other items keep whatever
            // padding the button already has.
            if (item == InteractionType.REPORT_CONTENT) {
                iconPadding = 0.dp
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ChatButtonViewHolder {
        return ChatButtonViewHolder(
            this,
            ItemChatButtonBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        ).also {
            // Ordinal 0 gives a grey tint with secondary text, and ordinal 1 gives a green4 tint
            // with white text. Any other ordinal leaves the layout's own colors.
            with(it.binding.button) {
                // Colors depend on the position of the item type in its enum
                when (itemType.ordinal) {
                    0 -> {
                        setBackgroundTintList(
                            ContextCompat.getColorStateList(
                                it.binding.button.context,
                                R.color.colorGreysGrey
                            )
                        )
                        setTextColor(
                            ContextCompat.getColorStateList(
                                it.binding.button.context,
                                R.color.colorMainsSecondary
                            )
                        )
                    }

                    1 -> {
                        setBackgroundTintList(
                            ContextCompat.getColorStateList(
                                it.binding.button.context,
                                R.color.colorAccentsGreen4
                            )
                        )
                        setTextColor(
                            ContextCompat.getColorStateList(
                                it.binding.button.context,
                                R.color.colorAccentsWhite
                            )
                        )
                    }

                    else -> Unit
                }
            }
        }
    }

}
