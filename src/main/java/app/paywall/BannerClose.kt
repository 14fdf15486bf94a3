/*
 * Web callback event reporting that the banner with this id closed.
 */
package app.paywall

data class BannerClose(val bannerId: String) : WebCallbackEvent()
