/*
 * Handles the actions in a chat message's interaction menu. Each InteractionType logs analytics
 * and then dispatches a view action, drives text-to-speech, calls a callback or starts a
 * coroutine. onStart asks the predefined action loader for action 0 on dispatcherIo and attaches a
 * VoicePlaybackListener. onStop shuts down the TextToSpeech engine and clears the initialized
 * flag, so LISTEN and STOP do nothing until the engine is initialized again. All TTS code casts
 * the injected TtsManager to TtsManagerImpl and depends on that concrete type.
 */
package com.cyridex.feature_chat.presentation.chat.delegates

import actions.BotMessageItem
import actions.ChatViewState
import actions.CopyAction
import actions.MakeItLongerAction
import actions.MakeItShorterAction
import actions.ChatItem
import actions.NavigateToInteractionListAction
import actions.ReportContentAction
import actions.SelectTextAction
import actions.SetInputAction
import actions.ShareAction
import actions.UserMessageItem
import analytics3.AnalyticsLogger
import android.media.AudioAttributes
import android.media.AudioFocusRequest
import android.media.AudioManager
import app.base.collectors.ViewStateHolder
import com.cyridex.feature_chat.presentation.interaction.InteractionType
import com.cyridex.lib_tts.tts.TtsManagerImpl
import dispatchers.IoDispatcher
import kotlinx.coroutines.launch
import logging.LoggerHolder
import prompts.PredefinedActionsLoader
import app.tts.audio.AudioFocusChangeListener
import app.tts.audio.TtsManager

/**
 * Values for the "action" analytics parameter; the other branches use inline strings.
 */
private const val ACTION_STOP = "stop"
private const val ACTION_LISTEN = "listen"
private const val ACTION_RE_ASK = "re_ask"

class MessageActionsViewModelDelegate(
    val analyticsAdapter: AnalyticsLogger,
    private val ttsManager: TtsManager,
    private val dispatcherIo: IoDispatcher,
    val predefinedActionProvider: PredefinedActionsLoader,
) : ViewStateHolder<ChatViewState>() {

    override fun onStart() {
        getEffects()?.launch(dispatcherIo) {
            // The returned action is not used here.
            predefinedActionProvider.getActionById(0)
        }

        (ttsManager as TtsManagerImpl).voicePlaybackListener = VoicePlaybackListener(this)
    }

    override fun onStop() {
        val ttsManagerImpl = ttsManager as TtsManagerImpl
        // The engine is shut down and dropped, and the flag is cleared, so later LISTEN calls skip
        // speaking.
        ttsManagerImpl.textToSpeech?.shutdown()
        ttsManagerImpl.textToSpeech = null
        ttsManagerImpl.isInitialized = false
    }

    private fun selectText(chatItem: ChatItem) {
        analyticsAdapter.logEvent("menu_action_tap", "action" to "select_text")

        dispatchAction(
            SelectTextAction(
                text = chatItem.message.text,
            )
        )
    }

    fun handleInteraction(
        chatItem: ChatItem,
        interactionType: InteractionType,
        onVisualizeClicked: (ChatItem) -> Unit
    ) {
        when (interactionType) {
            InteractionType.COPY -> {
                val messageSource = chatItem.source.value
                analyticsAdapter.logEvent(
                    "menu_action_tap",
                    "action" to "copy",
                    "source_message" to messageSource
                )

                dispatchAction(
                    CopyAction(
                        text = chatItem.message.text,
                    )
                )
            }

            InteractionType.LISTEN -> {
                val ttsManagerImpl = ttsManager as TtsManagerImpl
                val textToSpeech = ttsManagerImpl.textToSpeech
                // Speech already in progress is stopped before a new message starts, so two
                // messages never play at once.
                if (textToSpeech != null && textToSpeech.isSpeaking && ttsManagerImpl.isInitialized) {
                    ttsManagerImpl.textToSpeech?.stop()
                }

                val messageSource = chatItem.source.value
                analyticsAdapter.logEvent(
                    "menu_action_tap",
                    "action" to ACTION_LISTEN,
                    "source_message" to messageSource
                )

                val text = chatItem.message.text
                // The chat item id as a string is passed to both startSpeaking and the focus
                // listener.
                val speakId = chatItem.id.toString()
                // If the engine is not initialized, the analytics event is still logged but
                // nothing is spoken.
                if (ttsManagerImpl.isInitialized) {
                    // A focus request is built for each message and replaces the previous one
                    ttsManagerImpl.audioFocusRequest?.let { ttsManagerImpl.audioManager.abandonAudioFocusRequest(it) }
                    // Transient focus with media and music attributes is requested. Because
                    // delayed gain is accepted, requestAudioFocus may also return a delayed
                    // result, which matches neither branch below. What happens next then depends
                    // on the AudioFocusChangeListener, which is built with the same text and id.
                    val focusRequest = AudioFocusRequest.Builder(AudioManager.AUDIOFOCUS_GAIN_TRANSIENT)
                            .setAudioAttributes(
                                AudioAttributes.Builder()
                                    .setUsage(AudioAttributes.USAGE_MEDIA)
                                    .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
                                    .build()
                            )
                            .setAcceptsDelayedFocusGain(true)
                            .setOnAudioFocusChangeListener(AudioFocusChangeListener(ttsManagerImpl, text, speakId))
                            .build()
                            .also { ttsManagerImpl.audioFocusRequest = it }

                    when (ttsManagerImpl.audioManager.requestAudioFocus(focusRequest)) {
                        AudioManager.AUDIOFOCUS_REQUEST_GRANTED -> ttsManagerImpl.startSpeaking(text, speakId)
                        // A refused focus request is only logged at debug level, and the user gets
                        // no feedback.
                        AudioManager.AUDIOFOCUS_REQUEST_FAILED -> LoggerHolder.debug()
                    }
                }
            }

            InteractionType.SHARE -> {
                val messageSource = chatItem.source.value
                analyticsAdapter.logEvent(
                    "menu_action_tap",
                    "action" to "share",
                    "source_message" to messageSource
                )

                dispatchAction(
                    ShareAction(
                        text = chatItem.message.text,
                    )
                )
            }

            InteractionType.RE_ASK -> {
                val messageSource = chatItem.source.value
                analyticsAdapter.logEvent(
                    "menu_action_tap",
                    "action" to ACTION_RE_ASK,
                    "source_message" to messageSource
                )

                // Re-ask puts the message text back into the input field.
                dispatchAction(
                    SetInputAction(
                        text = chatItem.message.text,
                    )
                )
            }

            InteractionType.STOP -> {
                val messageSource = chatItem.source.value
                analyticsAdapter.logEvent(
                    "menu_action_tap",
                    "action" to ACTION_STOP,
                    "source_message" to messageSource
                )
                val ttsManagerImpl = ttsManager as TtsManagerImpl
                // Unlike LISTEN, stopping does not check isSpeaking; it needs only the initialized
                // flag.
                if (ttsManagerImpl.isInitialized) {
                    ttsManagerImpl.textToSpeech?.stop()
                }
            }

            InteractionType.VISUALIZE -> {
                // Visualization is left to the caller's callback.
                onVisualizeClicked(chatItem)
            }

            // A card action opens the interaction list rather than acting on the message.
            InteractionType.CARD_ACTION -> emitVisualizeAction(chatItem)

            InteractionType.REPORT_CONTENT -> {
                analyticsAdapter.logEvent("report_content_tap")
                dispatchAction(
                    ReportContentAction,
                )
            }

            InteractionType.REGENERATE_RESPONSE -> onRegenerateClicked(chatItem)

            InteractionType.MAKE_IT_SHORTER -> onMakeItShorterClicked(chatItem)

            InteractionType.MAKE_IT_LONGER -> onMakeItLongerClicked(chatItem)

            InteractionType.SELECT_TEXT -> selectText(chatItem)
        }
    }

    private fun onRegenerateClicked(chatItem: ChatItem) {
        // These helpers run on the effects scope's own context, not dispatcherIo, and are skipped
        // when getEffects() is null.
        getEffects()?.launch {
            RegenerateClicked(this@MessageActionsViewModelDelegate)(chatItem)
        }
    }

    private fun onMakeItLongerClicked(chatItem: ChatItem) {
        getEffects()?.launch {
            MakeItLongerClicked(this@MessageActionsViewModelDelegate)(chatItem)
        }
    }

    private fun onMakeItShorterClicked(chatItem: ChatItem) {
        getEffects()?.launch {
            MakeItShorterClicked(this@MessageActionsViewModelDelegate)(chatItem)
        }
    }

    fun emitVisualizeAction(chatItem: ChatItem) {
        // Nothing is dispatched without a state or without at least one user message in the list.
        val viewState = getState() ?: return
        val lastUserMessage = viewState.items.lastOrNull {
            it is UserMessageItem
        } ?: return
        // Example: if the last user message has timestamp 100, a bot item at 150 gives true, while
        // one at 90 or at exactly 100 gives false.
        val isLastAnswer = chatItem.message.timestamp > lastUserMessage.timestamp
        // Visualize is offered only for bot items whose interactions include VISUALIZE.
        val isVisualizeAllowed =
            chatItem is BotMessageItem && InteractionType.VISUALIZE in chatItem.interactions

        dispatchAction(
            NavigateToInteractionListAction(
                chatItem,
                isLastAnswer,
                isVisualizeAllowed,
            )
        )
    }

}
