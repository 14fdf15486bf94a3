package app.lifecycle

/**
 * Where the YouTube sheet's link is: empty, entered, loading or failed.
 */
abstract class UploadState
