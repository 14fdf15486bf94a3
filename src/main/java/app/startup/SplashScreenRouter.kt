package app.startup

import app.config.ConfigHolder

/** Reads the onboarding variant that the splash screen routes by. */
class SplashScreenRouter(val configAdapter: ConfigHolder)
