/*
 * Holds the two menu choices for a history item, each carrying the name it is logged under.
 */
package com.cyridex.feature_history.presentation

/**
 * A choice of the chat item menu; analyticsName is the value logged for it.
 */
enum class ItemMenuChoice(val analyticsName: String) {
    RENAME("rename"),
    DELETE("delete"),
}
