/*
 * Names the two image sources as view actions the sheet receives.
 */
package app.recognition

import app.base.collectors.ViewAction

/**
 * Where the image to recognise comes from, as the image source sheet is told.
 */
sealed class ImageSourceCommand : ViewAction {
    object Camera : ImageSourceCommand()
    object Gallery : ImageSourceCommand()
}
