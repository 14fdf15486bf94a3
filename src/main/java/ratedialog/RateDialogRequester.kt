package ratedialog

/**
 * Launches the store's in-app review flow (launchRateFlow).
 */
interface RateDialogRequester
