/*
 * Web command carrying a URL, typed as the inject-data step.
 */
package app.paywall

data class InjectDataCommand(override val url: String) : WebCommand
