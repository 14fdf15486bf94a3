/*
 * Only holds ItemType, which tells bot messages from user messages; the outer class has no members
 * of its own.
 */
package com.cyridex.feature_chat.presentation.interaction

/**
 * Whose message the interaction buttons belong to; ChatButtonAdapter colours them by its order.
 */
class MessageInteractionsAdapter {
    enum class ItemType {
        BOT,
        USER,
    }
}
