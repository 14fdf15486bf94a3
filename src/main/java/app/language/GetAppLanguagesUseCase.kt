/*
 * Synchronous call returning the full AppLanguage list without suspending.
 */
package app.language

/**
 * The languages the app can be shown in, the stored choice marked selected.
 */
interface GetAppLanguagesUseCase {
    fun getAppLanguages(): List<AppLanguage>
}
