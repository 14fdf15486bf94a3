/*
 * Abstract base; each subclass returns its request text from getText.
 */
package actions

/**
 * A chat action that carries the text its request is built from.
 */
abstract class TextAction : ChatAction() {
    abstract fun getText(): String
}
