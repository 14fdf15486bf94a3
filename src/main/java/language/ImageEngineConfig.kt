package language

import app.imageengine.ImageEngineSettings

/**
 * Keeps an ImageEngineSettings privately and exposes no members of its own.
 */
class ImageEngineConfig(
    private val imageEngineProvider: ImageEngineSettings,
)
