package app.dashboard

import com.cyridex.lib_prompts.model.Prompt

/**
 * The fixed default id keeps the suggestion row stable while its contents change.
 */
data class SuggestionList(
    val id: String = "suggestions",
    val suggestions: List<Prompt>,
) : DashboardItem(id)
