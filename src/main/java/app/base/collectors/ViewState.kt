package app.base.collectors

/** The state a screen renders. */
interface ViewState
