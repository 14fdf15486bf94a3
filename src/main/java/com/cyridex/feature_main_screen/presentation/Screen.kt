/*
 * Lists the three tabs, each with its title string, the menu item id it is selected by, the name
 * sent to analytics and the asset path of its tab animation. byMenuItemId finds a tab from a
 * selected menu item id; for example, R.id.feature_history_navigation_graph gives HISTORY. code is
 * only a second name for title.
 */
package com.cyridex.feature_main_screen.presentation

import androidx.annotation.StringRes
import openai.chat.gpt.assistantx.R

/**
 * The main screen's tabs, in the order of the bottom navigation menu. code is the toolbar title,
 * menuItemId the bottom navigation item that shows the tab.
 */
enum class Screen(
    @StringRes val title: Int,
    val menuItemId: Int,
    val analyticsName: String,
    val animationJson: String,
) {
    HOME(R.string.main_screen_tab_chat, R.id.feature_dashboard_navigation_graph, "chat", "main_screen/tab_chat.json"),
    PROMPTS(R.string.main_screen_tab_prompts, R.id.feature_prompts_selection_navigation_graph, "prompts", "main_screen/tab_prompts.json"),
    HISTORY(R.string.main_screen_tab_history, R.id.feature_history_navigation_graph, "history", "main_screen/tab_history.json");

    @StringRes
    val code: Int = title

    companion object {
        /** The tab shown by a bottom navigation item, or null for another id. */
        fun byMenuItemId(itemId: Int): Screen? = entries.firstOrNull { it.menuItemId == itemId }
    }
}
