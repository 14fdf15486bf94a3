package ui.onboarding.links

import onboarding.OnboardingAction

/** A link tapped on the onboarding screen. */
abstract class LinkAction : OnboardingAction
