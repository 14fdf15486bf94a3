package app.paywall

data class StartAnimationsCommand(override val url: String) : WebCommand
