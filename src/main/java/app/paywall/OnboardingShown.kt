/*
 * Web callback event naming an onboarding step and its banner id.
 */
package app.paywall

data class OnboardingShown(val step: String, val bannerId: String) : WebCallbackEvent()
