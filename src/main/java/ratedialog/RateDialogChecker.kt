package ratedialog

import app.util2.AppVersionProvider
import com.cyridex.feature_rate_dialog.domain.RateDialogPlacement
import com.cyridex.lib_config.ConfigKey
import com.cyridex.lib_storage.storage.StorageKey
import logging.Logger2
import rateconfig.ConfigAdapter
import ratemodel.RateDialogResult
import storage.KeyValueStorage

internal class RateDialogChecker(
    private val keyValueStorage: KeyValueStorage,
    private val configAdapter: rateconfig.ConfigAdapter,
    private val versionProvider: AppVersionProvider,
) {

    fun getRateDialogState(placement: RateDialogPlacement): RateDialogResult {
        // Only SESSION and CHAT_SESSION have a counter key and threshold; any other placement
        // returns a result that never requires the prompt.
        val (source, minCount) = when (placement) {
            RateDialogPlacement.SESSION -> {
                StorageKey.SESSION to configAdapter.configManager.getLong(ConfigKey.RATE_SESSION_COUNT)
            }
            RateDialogPlacement.CHAT_SESSION -> {
                StorageKey.CHAT_SESSION to configAdapter.configManager.getLong(ConfigKey.RATE_CHAT_SESSION_COUNT)
            }
            else -> null
        }
            ?: return RateDialogResult(
                isRatePromptRequired = false,
                placement = placement,
                minSessionCount = 0,
            )

        var isShowRateDialog = false
        // The prompt is considered at most once per app version: a stored version name equal to
        // the current one skips every check.
        if (keyValueStorage.getString(
                StorageKey.RATE_DIALOG_SHOWN_FOR_VERSION,
            ) != versionProvider.getVersionName()
        ) {
            val placementStr = configAdapter.configManager.getString(ConfigKey.RATE_DIALOG_PLACEMENT)
            // The configured value is uppercased before lookup; an unknown value logs an error and
            // matches no placement, so the prompt stays off.
            val actualPlacement = try {
                RateDialogPlacement.valueOf(placementStr.uppercase())
            } catch (ex: Exception) {
                Logger2.logError()
                null
            }

            // The stored counter must be strictly greater than the threshold, e.g. threshold 3
            // needs a count of 4; a missing counter reads as 0.
            isShowRateDialog = placement == actualPlacement && keyValueStorage.getLong(
                source,
                0L,
            ) > minCount
        }

        return RateDialogResult(
            isRatePromptRequired = isShowRateDialog,
            placement = placement,
            minSessionCount = minCount,
        )
    }
}
