package com.cyridex.feature_text_recognition.presentation.view

/** The crop rectangle of the recognition screen. */
object CropArea {
    /** The corner of the rectangle being dragged; UNDEFINED when none is. */
    enum class Side { TOP_LEFT, TOP_RIGHT, BOTTOM_RIGHT, BOTTOM_LEFT, UNDEFINED }
}
