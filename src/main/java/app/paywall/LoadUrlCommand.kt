/*
 * Web command carrying a URL, typed as a plain page load.
 */
package app.paywall

data class LoadUrlCommand(override val url: String) : WebCommand
