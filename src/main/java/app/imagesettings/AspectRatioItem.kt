/*
 * style casts value, so it throws ClassCastException when value holds a Size.
 */
package app.imagesettings

import com.cyridex.lib_image_settings.model.Style

/** A row of the image settings sheet: value is a Size or a Style. */
data class AspectRatioItem(val value: Any, val isSelected: Boolean) {
    val style: Style get() = value as Style
}
