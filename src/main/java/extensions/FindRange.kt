package extensions

/** Start and end (exclusive) of the first occurrence of word, or null when it is not in the text. */
fun String.findRange(word: String): Pair<Int, Int>? =
    indexOf(word).takeIf { it >= 0 }?.let { it to it + word.length }
