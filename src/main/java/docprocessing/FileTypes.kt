/*
 * Callers choose a reader by checking which list holds a file's extension.
 */
package docprocessing

/**
 * File name extensions (lower case) by the reader that takes them.
 */
object FileTypes {
    val TEXT = listOf("txt")
    val OFFICE = listOf("doc", "docx", "xls", "xlsx", "ppt", "pptx")
    val PDF = listOf("pdf")
    val EBOOK = listOf("fb2")
}
