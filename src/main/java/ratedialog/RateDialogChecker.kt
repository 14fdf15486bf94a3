/*
 * Decides whether the rate dialog should be shown for a placement. The placement selects a stored
 * counter key and a configured threshold. The dialog shows only if the version recorded as shown
 * differs from the current version name, the configured placement names this placement, and the
 * counter exceeds the threshold. invoke calls getRateDialogState directly.
 */
package ratedialog

import app.util2.AppVersionProvider
import com.cyridex.feature_rate_dialog.domain.RateDialogPlacement
import com.cyridex.lib_config.ConfigKey
import com.cyridex.lib_storage.storage.StorageKey
import app.config.ConfigHolder
import timber.log.Timber
import storage.KeyValueStorage

class RateDialogChecker(
    private val keyValueStorage: KeyValueStorage,
    private val configAdapter: ConfigHolder,
    private val versionProvider: AppVersionProvider,
) {

    operator fun invoke(placement: RateDialogPlacement): CheckPlatformRateDialogResult = getRateDialogState(placement)

    fun getRateDialogState(placement: RateDialogPlacement): CheckPlatformRateDialogResult {
        // Only SESSION and CHAT_ENTER have a counter key and threshold; any other placement
        // returns a result that never requires the prompt.
        val (source, minCount) = when (placement) {
            RateDialogPlacement.SESSION -> {
                StorageKey.SESSION to configAdapter.configManager.getLong(ConfigKey.RATE_SESSION_COUNT)
            }
            RateDialogPlacement.CHAT_ENTER -> {
                StorageKey.CHAT_SESSION to configAdapter.configManager.getLong(ConfigKey.RATE_CHAT_SESSION_COUNT)
            }
            else -> null
        }
            ?: return CheckPlatformRateDialogResult(
                shouldShow = false,
                placement = placement,
                count = 0,
            )

        var isShowRateDialog = false
        if (keyValueStorage.getString(
                StorageKey.RATE_DIALOG_SHOWN_FOR_VERSION,
            ) != versionProvider.getVersionName()
        ) {
            val placementStr = configAdapter.configManager.getString(ConfigKey.RATE_DIALOG_PLACEMENT)
            val actualPlacement = try {
                // Matching ignores case because the name is uppercased first; an unknown or empty
                // name is logged and becomes null, which equals no placement.
                RateDialogPlacement.valueOf(placementStr.uppercase())
            } catch (ex: Exception) {
                Timber.e(ex)
                null
            }

            // The comparison is strict: with a threshold of 3, a stored count of 3 gives false and
            // 4 gives true. A missing counter reads as 0.
            isShowRateDialog = placement == actualPlacement && keyValueStorage.getLong(
                source,
                0L,
            ) > minCount
        }

        // count holds the configured threshold, not the stored counter.
        return CheckPlatformRateDialogResult(
            shouldShow = isShowRateDialog,
            placement = placement,
            count = minCount,
        )
    }
}
