/*
 * Appends a lang query parameter to a URL. It uses the language code saved in storage, or, when
 * that string is empty, the language tag of the first adjusted default device locale.
 */
package cyrevex

import android.os.LocaleList

import com.cyridex.lib_storage.storage.StorageKey

import storage.KeyValueStorage

class LanguageUrlBuilder(
    private val keyValueStorage: KeyValueStorage,
) {
    fun appendLanguage(originUrl: String): String {
        val selectedLangCode = keyValueStorage.getString(StorageKey.APP_LANGUAGE)
        val languageCode = selectedLangCode.ifEmpty {
            LocaleList.getAdjustedDefault().get(0).toLanguageTag()
        }
        return "$originUrl?lang=$languageCode"
    }
}
