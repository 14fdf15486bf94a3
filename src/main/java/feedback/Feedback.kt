/*
 * Immutable value pairing a feedback title with its content text.
 */
package feedback

data class Feedback(
    val title: String,
    val content: String
)
