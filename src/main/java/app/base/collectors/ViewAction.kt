package app.base.collectors

/** A one-off action a view model sends to its screen. */
interface ViewAction
