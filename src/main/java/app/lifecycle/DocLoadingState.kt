package app.lifecycle

/**
 * Where the upload sheet's document is: idle, processing, completed or failed.
 */
abstract class DocLoadingState
