/*
 * Web command carrying a URL, typed as the get-inject-data request.
 */
package app.paywall

data class GetInjectDataCommand(override val url: String) : WebCommand
