/*
 * Holds one immutable snapshot of the chat screen's state. Callers set the stored flags and lists,
 * and the body derives the rest from them, such as file sources, a pending answer, prompt progress
 * and which buttons to show. The derived values are computed once, when an instance is built.
 * Because `copy()` builds a new instance, they are recomputed on every update.
 */
package actions

import com.cyridex.feature_chat.domain.models.ChatType
import com.cyridex.feature_chat.domain.models.GptModel
import com.cyridex.feature_chat.presentation.chat.ChatViewModel
import com.cyridex.lib_chat_settings.model.ChatSettings
import com.cyridex.lib_image_settings.model.ImageSettings
import com.cyridex.lib_open_ai.client.Message
import com.cyridex.lib_prompts.model.Prompt
import com.cyridex.lib_prompts.model.ImageProPrompt
import util.Event
import app.base.collectors.ViewState
import java.util.UUID

/**
 * When no `chatId` is passed, each new instance gets a fresh random UUID, while `copy()` keeps the
 * existing one.
 */
data class ChatViewState(
    val ignoreArgs: Boolean = false,
    val chatId: String = UUID.randomUUID().toString(),
    val items: List<ChatListItem> = emptyList(),
    val chatState: ChatViewModel.ChatState = ChatViewModel.ChatState.FREE_CHAT,
    val chatType: ChatType = ChatType.EMPTY_FREE_CHAT,
    val prompt: Prompt? = null,
    val currentQuestionIndex: Int = 0,
    val initialScrollPosition: Event<Int>? = null,
    val voiceInput: String? = null,
    val isWaiting: Boolean = false,

    val isGpt4BadgeVisible: Boolean = false,
    val gptModel: GptModel = GptModel.GPT35,
    val isModelSwitchVisible: Boolean = false,
    val inputAllowed: Boolean = true,
    val chatSettings: ChatSettings = ChatSettings(),
    val imageSettings: ImageSettings? = null,

    val isChatSettingsButtonVisible: Boolean = false,
    val isNewChatButtonVisible: Boolean = false,
    val isGpt4LockVisible: Boolean = false,
    val isFreeMessagesBadge2Visible: Boolean = false,
    val freeMessagesCount: Int = 0,
    val areSaveShareImageButtonsVisible: Boolean = false,
    val isImageSettingsVisible: Boolean = false,
    val imageProPrompt: Event<ImageProPrompt>? = null,
    val isFirstLaunch: Boolean = false,
    val isGpt4InfoShown: Boolean = false,

) : ViewState {

    /**
     * True when the chat type itself is DOC_MASTER, or when any file message item in the list came
     * from a DOC_MASTER source, so the flag also holds in chats of another type.
     */
    val hasDocMasterSource =
        chatType == ChatType.DOC_MASTER ||
                items.any { it is FileMessageItem && it.fileMessage.source == Message.FileMessage.Source.DOC_MASTER }

    val hasYoutubeSource =
        chatType == ChatType.YOUTUBE ||
                items.any { it is FileMessageItem && it.fileMessage.source == Message.FileMessage.Source.YOUTUBE }

    val hasFileSource = hasDocMasterSource || hasYoutubeSource

    /**
     * An answer counts as pending while the waiting flag is set or while any bot message is still
     * marked in progress.
     */
    val isAnswerPending =
        isWaiting || items.any { it is BotMessageItem && it.inProgress }

    /**
     * With three questions, lastIndex is 2, so index 3 means all were asked. With no prompt the
     * limit is 0, so only an index of 1 or more counts. With an empty question list, lastIndex is
     * -1, so index 0 already counts.
     */
    val allQuestionsAsked =
        currentQuestionIndex > (prompt?.questions?.lastIndex ?: 0)

    val isNewChatAllowed = !isAnswerPending && inputAllowed

    val isScrollToEndVisible = isChatSettingsButtonVisible && !hasFileSource

}
