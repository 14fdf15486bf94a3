/*
 * Turns the submitted list of ChatListItem rows into views. getItemViewType finds the index of
 * each row's exact class in VIEW_TYPES, onCreateViewHolder maps that index back to a class to
 * inflate the binding and holder, and onBindViewHolder copies the item's fields into that holder's
 * views. ListAdapter compares each new list with the old one through ChatSettingsItemDiffCallback
 * and rebinds only the rows it reports as changed. The constructor's callbacks are public
 * properties, and the message, follow-up, file and settings holders receive the adapter itself.
 * Nested buttons, links, questions and file actions are filled by submitting lists to adapters
 * that must already be set on those recyclers, because the casts fail otherwise.
 */
package com.cyridex.feature_chat.presentation.chat

import actions.BotMessageItem
import actions.ChatItem
import actions.ChatListItem
import actions.ChatSettingsItem
import actions.ChatSettingsItemDiffCallback
import actions.ChatSettingsViewHolder
import actions.FileMessageItem
import actions.FileMessageViewHolder
import actions.FollowUpItem
import actions.GreetItem
import actions.GreetViewHolder
import actions.ImageSettingsItem
import actions.ImageSettingsViewHolder
import actions.PromptAnswerItem
import actions.PromptAnswerViewHolder
import actions.PromptQuestionItem
import actions.PromptQuestionViewHolder
import actions.SearchMessageItem
import actions.SearchMessageViewHolder
import actions.SystemMessageItem
import actions.SystemMessageViewHolder
import actions.UserMessageItem
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.chat.state.ChatButtonAdapter
import app.fileactions.FileActionAdapter
import com.cyridex.feature_chat.databinding.ItemBotMessageBinding
import com.cyridex.feature_chat.databinding.ItemChatSettingsBinding
import com.cyridex.feature_chat.databinding.ItemFileMessageBinding
import com.cyridex.feature_chat.databinding.ItemFollowUpBinding
import com.cyridex.feature_chat.databinding.ItemGreetBinding
import com.cyridex.feature_chat.databinding.ItemImageSettingsBinding
import com.cyridex.feature_chat.databinding.ItemPromptAnswerBinding
import com.cyridex.feature_chat.databinding.ItemPromptQuestionBinding
import com.cyridex.feature_chat.databinding.ItemSearchMessageBinding
import com.cyridex.feature_chat.databinding.ItemSystemMessageBinding
import com.cyridex.feature_chat.databinding.ItemUserMessageBinding
import com.cyridex.feature_chat.presentation.interaction.InteractionType
import com.cyridex.lib_prompts.model.Prompt
import haptic.HapticHelper
import java.io.File
import followup.FollowUpAdapter
import sources.SourceLinkAdapter
import websources.ChatFollowUpItem

/**
 * The rows of the chat; each item class has its own view type and holder.
 */
class ChatAdapter(
    val lifecycle: Lifecycle,
    val hapticHelper: HapticHelper,
    val onActionClicked: (ChatItem, InteractionType) -> Unit,
    val onSaveClicked: (File) -> Unit,
    val onShareClicked: (File) -> Unit,
    val onLoadVisualizationFailed: (BotMessageItem) -> Unit,
    val onLoadVisualizationSuccess: (BotMessageItem, Boolean) -> Unit,
    val onRetryGetImage: (BotMessageItem) -> Unit,
    val onSystemSwitchToGpt35Clicked: () -> Unit,
    val onSystemSubscribeClicked: (SystemMessageItem) -> Unit,
    val onSpannedTextFail: (Exception) -> Unit,
    val onImageClicked: (String) -> Unit,
    val onFollowUpQuestionClicked: (String, Int) -> Unit,
    val onFollowUpSettingsButtonClicked: (Boolean) -> Unit,
    val onUnsentMessageClicked: () -> Unit,
    val onChatSettingsBadgeClicked: () -> Unit,
    val onImageSettingsBadgeClicked: () -> Unit,
    val onFileMessageClicked: (FileMessageItem) -> Unit,
    val onStopGeneratingClicked: () -> Unit,
    val onStopSearchClicked: () -> Unit,
    val onUrlClicked: (String) -> Boolean,
    val onSourceLinkClicked: (ChatFollowUpItem, Int) -> Unit,
    val onItemLongClicked: (ChatItem) -> Boolean,
    val onFileActionClicked: (Prompt) -> Unit,
) : ListAdapter<ChatListItem, RecyclerView.ViewHolder>(ChatSettingsItemDiffCallback) {

    /**
     * Widens ListAdapter's protected getItem to public so callers outside the adapter can read a
     * row; it returns the row of the current list, and a position outside that list throws.
     */
    public override fun getItem(position: Int): ChatListItem = super.getItem(position)

    /**
     * Every item class submitted must appear in VIEW_TYPES, because indexOf compares exact classes
     * and gives -1 for any other class, a subclass included; for example, a BotMessageItem row
     * gets view type 2 and a GreetItem row gets 0.
     */
    override fun getItemViewType(position: Int): Int = VIEW_TYPES.indexOf(getItem(position)::class.java)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // VIEW_TYPES[viewType] turns the number back into the class, so this when and VIEW_TYPES
        // must list the same classes; GreetItem, at index 0, has no branch of its own and is built
        // by else.
        return when (VIEW_TYPES[viewType]) {
            // Passing parent with attachToParent false gives the view its layout params while
            // leaving RecyclerView to attach it.
            UserMessageItem::class.java -> UserMessageViewHolder(this, ItemUserMessageBinding.inflate(inflater, parent, false))
            BotMessageItem::class.java -> BotMessageViewHolder(this, ItemBotMessageBinding.inflate(inflater, parent, false))
            SearchMessageItem::class.java -> SearchMessageViewHolder(this, ItemSearchMessageBinding.inflate(inflater, parent, false))
            SystemMessageItem::class.java -> SystemMessageViewHolder(this, ItemSystemMessageBinding.inflate(inflater, parent, false))
            FollowUpItem::class.java -> FollowUpViewHolder(this, ItemFollowUpBinding.inflate(inflater, parent, false))
            FileMessageItem::class.java -> FileMessageViewHolder(this, ItemFileMessageBinding.inflate(inflater, parent, false))
            ChatSettingsItem::class.java -> ChatSettingsViewHolder(this, ItemChatSettingsBinding.inflate(inflater, parent, false))
            ImageSettingsItem::class.java -> ImageSettingsViewHolder(this, ItemImageSettingsBinding.inflate(inflater, parent, false))
            // The prompt question, prompt answer and greeting holders take only their binding, as
            // their rows bind nothing but text.
            PromptQuestionItem::class.java -> PromptQuestionViewHolder(ItemPromptQuestionBinding.inflate(inflater, parent, false))
            PromptAnswerItem::class.java -> PromptAnswerViewHolder(ItemPromptAnswerBinding.inflate(inflater, parent, false))
            else -> GreetViewHolder(ItemGreetBinding.inflate(inflater, parent, false))
        }
    }

    /**
     * Dispatches on the item's runtime type and casts the holder to the one onCreateViewHolder
     * built for the same view type; the casts hold only while both when blocks and VIEW_TYPES
     * agree.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (val item = getItem(position)) {
            is UserMessageItem -> with((holder as UserMessageViewHolder).binding) {
                messageTextView.text = item.userRequest.text
                // Visibility is assigned both ways rather than only shown, because a recycled
                // holder still carries the state of the row it bound before.
                notSentTextView.isVisible = item.notSent
                (actionRecycler.adapter as ChatButtonAdapter).submitList(item.actions)
            }
            is BotMessageItem -> with(holder as BotMessageViewHolder) {
                binding.messageTextView.text = item.spannedText
                binding.stopButton.isVisible = item.isStopVisible
                (binding.actionRecycler.adapter as ChatButtonAdapter).submitList(if (item.inProgress) emptyList() else item.interactions)
                // While a reply is in progress its buttons get an empty list and their recycler is
                // hidden; once inProgress turns false, the interactions are submitted and shown.
                binding.actionRecycler.isVisible = !item.inProgress
                // The sources label and the link recycler both follow hasWebSources, so they
                // appear and vanish together, while webSources is submitted in either case.
                binding.sourcesTextView.isVisible = item.hasWebSources
                binding.sourceLinkRecycler.isVisible = item.hasWebSources
                (binding.sourceLinkRecycler.adapter as SourceLinkAdapter).submitList(item.webSources)
                bindVisualization(binding, item)
            }
            is SearchMessageItem -> with((holder as SearchMessageViewHolder).binding) {
                messageTextView.text = item.searchOperationAnswer.text
            }
            is SystemMessageItem -> with((holder as SystemMessageViewHolder).binding) {
                messageTextView.text = item.text
                actionEmoji.text = item.actionEmoji
                // An empty actionEmoji hides the whole action group, even though the empty text is
                // still set.
                actionGroup.isVisible = item.actionEmoji.isNotEmpty()
            }
            is FollowUpItem -> with(holder as FollowUpViewHolder) {
                (binding.questionsRecycler.adapter as FollowUpAdapter).submitList(item.questions)
                // showButtons picks one of two layouts: true shows the questions with the disable
                // button, and false hides both and leaves only the enable button.
                binding.questionsRecycler.isVisible = item.showButtons
                binding.disableFollowUpButton.isVisible = item.showButtons
                binding.enableFollowUpButton.isVisible = !item.showButtons
            }
            is FileMessageItem -> with((holder as FileMessageViewHolder).binding) {
                messageTextView.text = item.fileMessage.fileName
                // The file name fills the format argument of the titleRes string, so the same name
                // appears both in the title and in the message text.
                textView.text = textView.context.getString(item.titleRes, item.fileMessage.fileName)
                (actionRecycler.adapter as FileActionAdapter).submitList(item.actionPrompts)
            }
            is ChatSettingsItem -> with((holder as ChatSettingsViewHolder).binding) {
                lengthTextView.setText(item.chatSettings.responseLength.titleRes())
                toneTextView.setText(item.chatSettings.responseTone.titleRes())
            }
            is ImageSettingsItem -> with((holder as ImageSettingsViewHolder).binding) {
                // Underscores in the size value become colons for display, so a value of 16_9 is
                // shown as 16:9.
                sizeTextView.text = item.imageSettings.size.value.replace("_", ":")
                styleTextView.setText(item.imageSettings.style.labelRes)
            }
            is PromptQuestionItem -> (holder as PromptQuestionViewHolder).binding.messageTextView.text = item.text
            is PromptAnswerItem -> (holder as PromptAnswerViewHolder).binding.messageTextView.text = item.text
            is GreetItem -> (holder as GreetViewHolder).binding.messageTextView.setText(item.greetingRes)
        }
    }

    /**
     * The position in VIEW_TYPES is the view type number, so inserting or moving an entry
     * renumbers every later type; getItemViewType, onCreateViewHolder and onBindViewHolder all
     * rely on this order.
     */
    private companion object {
        val VIEW_TYPES = listOf(
            GreetItem::class.java,
            UserMessageItem::class.java,
            BotMessageItem::class.java,
            SearchMessageItem::class.java,
            SystemMessageItem::class.java,
            FollowUpItem::class.java,
            FileMessageItem::class.java,
            ChatSettingsItem::class.java,
            ImageSettingsItem::class.java,
            PromptQuestionItem::class.java,
            PromptAnswerItem::class.java,
        )
    }
}
