package promptsapi

/**
 * Configuration of the prompts library.
 */
interface PromptsConfig
