/*
 * View action named Close that carries an optional text resource.
 */
package textrecognition

import app.base.collectors.ViewAction
import lg.TextResource

internal data class Close(
    val text: TextResource?,
) : ViewAction
