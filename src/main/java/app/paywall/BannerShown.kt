/*
 * Web callback event reporting that the banner with this id appeared.
 */
package app.paywall

data class BannerShown(val bannerId: String) : WebCallbackEvent()
