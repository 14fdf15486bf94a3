package promptsimpl

import promptsapi.PromptsConfig

/**
 * The prompts library's configuration as shipped.
 */
object DefaultPromptsConfig : PromptsConfig
