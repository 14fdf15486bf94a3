package paywall

import app.paywall.WebCommand

/** Asks the page to hand its inject data back through the bridge. */
data class InjectCallbackCommand(override val url: String) : WebCommand

/** Starts the page's playback. */
data class PlaybackCommand(override val url: String) : WebCommand
