/*
 * Maps an HtmlType to a URL string from remote config by switching on the enum's ordinal. Most
 * ordinals read one fixed config key. Ordinal 1 picks one of four keys by counting calendar days
 * since the first-launch timestamp, which it reads from the use case's storage. Any ordinal
 * outside 0..9 throws NoWhenBranchMatchedException.
 */
package cyrevex

import com.cyridex.feature_html_webview.presentation.model.HtmlType
import com.cyridex.lib_config.ConfigKey
import com.cyridex.lib_storage.storage.StorageKey

import java.time.Duration
import java.time.Instant
import java.time.ZoneId
import java.time.ZonedDateTime

import listener.ConfigManager

class HtmlUrlProvider(
    private val configManger: ConfigManager,
    private val getSpecialOfferUrlUseCase: GetSpecialOfferUrlUseCase,
) {
    /**
     * The switch is on ordinal, not on the constants, so reordering or inserting HtmlType entries
     * silently changes which config key each type gets.
     */
    fun getUrl(htmlType: HtmlType): String = when (htmlType.ordinal) {
        0 -> configManger.getString(ConfigKey.G)
        2 -> configManger.getString(ConfigKey.H)
        3 -> configManger.getString(ConfigKey.I)
        4 -> configManger.getString(ConfigKey.IMAGE_GENERATION_ZIP_URL)

        1 -> {
            // The special offer URL depends on how many days passed since the first launch
            val firstLaunch = getSpecialOfferUrlUseCase.keyValueStorage.getLong(StorageKey.FIRST_LAUNCH_TIMESTAMP, 0)
            val start = ZonedDateTime.ofInstant(
                Instant.ofEpochMilli(firstLaunch),
                ZoneId.systemDefault(),
            )

            val now = ZonedDateTime.now()
            // Both ends are cut to the start of their day in the system zone, so this counts
            // calendar-day boundaries rather than full 24-hour spans: a first launch at 23:50 and
            // a call at 00:10 the next day gives 1.
            val daysLeft = Duration.between(
                start.toLocalDate().atStartOfDay(ZoneId.systemDefault()),
                now.toLocalDate().atStartOfDay(ZoneId.systemDefault()),
            ).toDays()

            // For example, 0 days gives J, 2 gives K, 5 gives M, and 7 or more gives O; a negative
            // count, from the clock moving back, also falls to O.
            when {
                daysLeft == 0L -> getSpecialOfferUrlUseCase.configManger.getString(ConfigKey.J)
                daysLeft in 1L..3L -> getSpecialOfferUrlUseCase.configManger.getString(ConfigKey.K)
                daysLeft in 4L..6L -> getSpecialOfferUrlUseCase.configManger.getString(ConfigKey.M)
                else -> getSpecialOfferUrlUseCase.configManger.getString(ConfigKey.O)
            }
        }

        5 -> configManger.getString(ConfigKey.GPT_SWITCH_ZIP_URL)
        6 -> configManger.getString(ConfigKey.U)
        7 -> configManger.getString(ConfigKey.V)
        8 -> configManger.getString(ConfigKey.WEB_SEARCH_ZIP_URL)
        9 -> configManger.getString(ConfigKey.Z)
        else -> throw NoWhenBranchMatchedException()
    }
}
