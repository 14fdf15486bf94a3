package app.language

/**
 * Equality compares all four fields, selected included.
 */
data class AppLanguage(
    val label: String,
    val analyticsName: String,
    val tag: String,
    val selected: Boolean,
)
