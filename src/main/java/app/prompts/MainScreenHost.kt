package app.prompts

/**
 * The fragment that hosts the prompts tab.
 */
interface MainScreenHost
