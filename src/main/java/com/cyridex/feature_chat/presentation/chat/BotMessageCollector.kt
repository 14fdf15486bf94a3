/*
 * Turns a stream of chat messages into list updates on the given view model. Answer chunks drop
 * search progress items, update or add the bot message, gain visualizations and are reduced into
 * state. Search operations keep a single progress item. Web source messages only fill the shared
 * set, which later answers carry, so sources must arrive before their answer; the set is never
 * cleared here.
 */
package com.cyridex.feature_chat.presentation.chat

import actions.SearchMessageItem
import com.cyridex.feature_chat.presentation.chat.delegates.EmitItemsReducer
import com.cyridex.lib_open_ai.client.WebSource
import com.cyridex.lib_open_ai.client.Message
import kotlinx.coroutines.flow.FlowCollector

class BotMessageCollector(
    private val viewModel: ChatViewModel,
    private val webSources: MutableSet<WebSource>,
) : FlowCollector<Message> {

    override suspend fun emit(value: Message) {
        handleMessage(value)
    }

    private suspend fun handleMessage(message: Message) {
        when (message) {
            is Message.BotAnswer -> {
                with(viewModel) {
                    // Search progress items are dropped before the answer text is merged, so they
                    // vanish once the answer starts.
                    val itemsWithoutOperationAnswers = removeOperationAnswers(state.value.items)

                    // If updateBotText returns null, a new bot message is added to the unstripped
                    // items with the sources gathered so far; isLast stays true until the chunk
                    // marked finished.
                    val newList = updateBotText(
                        items = itemsWithoutOperationAnswers,
                        botAnswer = message,
                        isLast = !message.isFinished,
                        sourcesSet = webSources,
                    ) ?: addBotMessage(
                        items = state.value.items,
                        botAnswer = message.copy(sources = webSources),
                        isLast = !message.isFinished,
                    )

                    val itemsWithImages = imagesDelegate.getItemsWithVisualization(
                        items = newList,
                        botAnswer = message,
                    )

                    reduce(ResolveBotMessageMessagesReducer(itemsWithImages))

                    // The toast check and follow-up handling run only on a finished chunk.
                    if (message.isFinished) {
                        gpt4Delegate.checkToast()
                        followUpDelegate.onBotAnswerResolved()
                    }
                }
            }

            is Message.OperationAnswer -> {
                // Handle intermediate operations.
                when (message.operation) {
                    "search" -> {
                        val localList = viewModel.state.value.items

                        // Find are we already searching or not.
                        val relatedSearchItem = localList
                            .firstOrNull { it is SearchMessageItem }

                        // Only the first search item in the list is updated; operation names other
                        // than search are dropped.
                        val actualList = if (relatedSearchItem != null) {
                            // We are searching already, just update.
                            val relatedIndex = localList.indexOf(relatedSearchItem)
                            if (relatedIndex != -1) {
                                val mutable = ArrayList(localList)
                                val nextItem = (relatedSearchItem as SearchMessageItem)
                                    .searchOperationAnswer
                                    .copy(text = message.text)

                                // Inserting after and then removing the old index swaps in place:
                                // [A, S, B] with index 1 becomes [A, S, S', B], then [A, S', B].
                                // S' keeps the old operation answer with this message's text.
                                mutable.add(relatedIndex + 1, SearchMessageItem(nextItem))
                                mutable.removeAt(relatedIndex)

                                mutable.toList()
                            } else localList
                        } else {
                            // We are not searching, create a new item.
                            localList + SearchMessageItem(message)
                        }

                        with(viewModel) {
                            reduce(EmitItemsReducer(actualList))
                        }
                    }
                }
            }

            // Collect web sources to attach them to the bot answer.
            is Message.WebSourcesAnswer -> webSources.addAll(message.webSources)

            else -> Unit
        }
    }
}
