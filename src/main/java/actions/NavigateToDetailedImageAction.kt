/*
 * A chat action that carries one non-null image URL string.
 */
package actions

data class NavigateToDetailedImageAction(
    val imageUrl: String,
) : ChatAction()
