/*
 * Text action whose getText returns the stored text unchanged.
 */
package actions

data class MakeItLongerAction(private val text: String) : TextAction() {

    override fun getText(): String = text
}
