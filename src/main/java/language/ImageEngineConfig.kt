package language

import app.imageengine.ImageEngineSettings

/**
 * Holds an ImageEngineSettings for the settings debug panel.
 */
class ImageEngineConfig(
    val repository: ImageEngineSettings,
)
