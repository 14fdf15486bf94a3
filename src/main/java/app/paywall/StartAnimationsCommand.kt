/*
 * Web command whose default javascript: URL calls startAnimations() in the page.
 */
package app.paywall

data class StartAnimationsCommand(override val url: String = "javascript:startAnimations();") : WebCommand
