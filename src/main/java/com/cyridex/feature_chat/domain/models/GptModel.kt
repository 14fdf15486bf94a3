/*
 * Lists the selectable models with the names sent in completion requests.
 */
package com.cyridex.feature_chat.domain.models

/**
 * The models a chat can ask, in the order of the model switch (GPT35, GPT4, then the models it has no
 * place for); value is the name the completion request carries.
 */
enum class GptModel(val value: String) {
    GPT35("gpt-3.5-turbo"),
    GPT4("gpt-4"),
    GPT4O("gpt-4o"),
    CLAUDE("claude"),
}
