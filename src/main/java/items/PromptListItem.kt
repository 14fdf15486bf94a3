package items

/**
 * A row of the prompts list: a prompt or the premium banner.
 */
sealed class PromptListItem<T>(val id: T)
