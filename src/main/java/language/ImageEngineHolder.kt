package language

import app.imageengine.ImageEngineSettings

/**
 * Keeps an ImageEngineSettings privately and exposes no members of its own.
 */
class ImageEngineHolder(
    private val imageEngineProvider: ImageEngineSettings,
)
