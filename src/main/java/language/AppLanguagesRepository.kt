/*
 * Builds the list of app languages to choose from, out of a fixed name-to-tag table plus a
 * system-language entry placed last. An entry is marked selected when its tag equals the tag saved
 * under StorageKey.APP_LANGUAGE. The system entry's label comes from a string resource, and
 * analytics names come from a second table keyed by tag. Each call reads storage again, so the
 * result follows the latest saved value.
 */
package language

import app.language.AppLanguage
import app.language.GetAppLanguagesUseCase
import storage.KeyValueStorage
import app.util2.ContextProvider
import com.cyridex.lib_storage.storage.StorageKey
import openai.chat.gpt.assistantx.R

class AppLanguagesRepository(
    private val contextProvider: ContextProvider,
    private val keyValueStorage: KeyValueStorage,
) :
    GetAppLanguagesUseCase {
    override fun getAppLanguages(): List<AppLanguage> {
        // An empty saved tag selects only the system entry, whose tag is "".
        val configTag = keyValueStorage.getString(StorageKey.APP_LANGUAGE)

        val materialYou = contextProvider.context.getString(R.string.settings_system_language)

        // mapOf keeps insertion order, so entries follow the table with the system entry last; a
        // saved tag that matches no entry leaves nothing selected.
        val languages = languageCodesByName.map { (label, tag) ->
            AppLanguage(
                label = label,
                analyticsName = languageNamesByCode[tag].orEmpty(),
                tag = tag,
                selected = configTag == tag,
            )
        } + listOf(
            AppLanguage(
                label = materialYou,
                analyticsName = "System language",
                tag = "",
                selected = configTag.isEmpty(),
            ),
        )

        return languages
    }

    companion object {
        val languageCodesByName: Map<String, String> = mapOf(
            "English" to "en",
            "Español" to "es",
            "Français" to "fr",
            "Deutsch" to "de",
            "Nederlands" to "nl",
            "简体中文" to "zh-Hans",
            "繁体中文" to "zh-Hant",
            "한국인" to "ko",
            "日本語" to "ja",
            "हिन्दी" to "hi",
            "Português" to "pt",
            "Italiano" to "it",
            "Svenska" to "sv",
            "Dansk" to "da",
            "\u05e2\u05b4\u05d1\u05e8\u05b4\u05d9\u05ea" to "iw",
            "Polski" to "pl",
            "العربية" to "ar",
            "Русский" to "ru",
        )

        /**
         * The empty key names the system language, though getAppLanguages sets that entry's
         * analytics name directly.
         */
        val languageNamesByCode: Map<String, String> = mapOf(
            "" to "System language",
            "en" to "English",
            "es" to "Spanish",
            "fr" to "French",
            "de" to "German",
            "nl" to "Dutch",
            "zh-CN" to "Chinese Simplified",
            "zh-TW" to "Chinese Traditional",
            "ko" to "Korean",
            "ja" to "Japanese",
            "hi" to "Hindi",
            "pt" to "Portuguese",
            "it" to "Italian",
            "sv" to "Swedish",
            "da" to "Danish",
            "iw" to "Hebrew",
            "pl" to "Polish",
            "ar" to "Arabic",
            "ru" to "Russian",
        )
    }
}
