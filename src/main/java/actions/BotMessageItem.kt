package actions

import android.text.Spanned
import com.cyridex.feature_chat.analytics.MessageSource
import com.cyridex.feature_chat.presentation.interaction.InteractionType
import com.cyridex.lib_open_ai.client.Message
import websources.ChatFollowUpItem

data class BotMessageItem(
    val botAnswer: Message.BotAnswer,
    val spannedText: Spanned,
    val isSpeaking: Boolean,
    val inProgress: Boolean,
    val isVisualizationAvailable: Boolean,
    val isStopButtonEnabled: Boolean,
    val areSaveShareButtonsVisible: Boolean,
) :
    ChatItem(botAnswer, MessageSource.BOT) {

    /**
     * Order here is display order: COPY, VISUALIZE (not for image-generation answers), exactly one
     * of STOP or LISTEN, then CARD_ACTION (the interaction list). Entries whose condition fails become null and are
     * dropped.
     */
    val interactions = listOf(
        InteractionType.COPY.takeIf { true },
        InteractionType.VISUALIZE.takeIf { isVisualizationAvailable && botAnswer.visualization?.type != Message.BotAnswer.Visualization.Type.IMAGE_GENERATION },
        InteractionType.STOP.takeIf { isSpeaking },
        InteractionType.LISTEN.takeIf { !isSpeaking },
        InteractionType.CARD_ACTION.takeIf { true },
    ).filterNotNull()

    val webSources =
        botAnswer.sources
            .map { ChatFollowUpItem(it) }

    val hasWebSources = webSources.isNotEmpty()

    /**
     * The stop button shows only while the answer is still in progress and stopping is enabled.
     */
    val isStopVisible = isStopButtonEnabled && inProgress
}
