package app.language

/**
 * Equality compares all four fields, isSelected included.
 */
data class AppLanguage(
    val label: String,
    val analyticsName: String,
    val tag: String,
    val isSelected: Boolean,
)
