/*
 * Web command whose default javascript: URL calls updateTextElements() in the page.
 */
package app.paywall

data class UpdateBannerUiCommand(
    override val url: String = "javascript:updateTextElements();",
) : WebCommand
