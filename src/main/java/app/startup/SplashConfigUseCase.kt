package app.startup

import com.cyridex.feature_splash_screen.config.ConfigAdapter

/** Fetches and activates the remote config for the splash screen. */
class SplashConfigUseCase(val configAdapter: ConfigAdapter)
