/*
 * Each interaction carries the string and drawable resources used to label and draw it. All twelve
 * entries share the ic_interaction drawable, so only their text tells them apart. ChatAdapter's
 * onActionClicked takes one of these together with the ChatItem it applies to.
 */
package com.cyridex.feature_chat.presentation.interaction

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import openai.chat.gpt.assistantx.R

/** What can be done with a chat message: its label and icon in the message buttons and the interaction list. */
enum class InteractionType(@StringRes val textRes: Int, @DrawableRes val iconRes: Int) {
    COPY(R.string.interaction_copy, R.drawable.ic_interaction),
    LISTEN(R.string.interaction_listen, R.drawable.ic_interaction),
    STOP(R.string.interaction_stop, R.drawable.ic_interaction),
    SHARE(R.string.interaction_share, R.drawable.ic_interaction),
    RE_ASK(R.string.interaction_re_ask, R.drawable.ic_interaction),
    VISUALIZE(R.string.interaction_visualize, R.drawable.ic_interaction),
    /**
     * CARD_ACTION is labelled with the interaction_more string.
     */
    CARD_ACTION(R.string.interaction_more, R.drawable.ic_interaction),
    REPORT_CONTENT(R.string.interaction_report, R.drawable.ic_interaction),
    REGENERATE_RESPONSE(R.string.interaction_regenerate, R.drawable.ic_interaction),
    MAKE_IT_SHORTER(R.string.interaction_shorter, R.drawable.ic_interaction),
    MAKE_IT_LONGER(R.string.interaction_longer, R.drawable.ic_interaction),
    SELECT_TEXT(R.string.interaction_select_text, R.drawable.ic_interaction),
}
