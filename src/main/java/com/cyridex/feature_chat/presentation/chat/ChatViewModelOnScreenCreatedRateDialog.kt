/*
 * Runs the post-creation work for the chat screen. It first waits for initJob, then may show the
 * rate dialog, sets the model switch and opens image settings once on first use. Finally it reads
 * the subscription, badge variant and config flag and reduces them into state.
 */
package com.cyridex.feature_chat.presentation.chat

import actions.ShowImageSettings
import actions.ShowPlatformRateDialogAction
import com.cyridex.feature_rate_dialog.domain.RateDialogPlacement
import com.cyridex.lib_config.ConfigKey
import com.cyridex.lib_storage.storage.StorageKey

internal suspend fun ChatViewModel.onScreenCreatedRateDialog() {
    // Every later step runs only after initJob completes; join also returns normally if that job
    // was cancelled.
    initJob.join()

    // Launch rate dialog if needed
    val rateDialogResult = checkPlatformRateDialogRequiredUseCase
        .getRateDialogState(RateDialogPlacement.CHAT_ENTER)
    if (rateDialogResult.shouldShow) {
        dispatchAction(ShowPlatformRateDialogAction(rateDialogResult))
    }
    gpt4Delegate.setSwitch()

    // Show image settings on first usage
    if (chatArgs.withProImageSettings &&
        !checkImageSettingsShownUseCase.storage.getBoolean(StorageKey.IMAGE_SETTINGS_FIRST_USAGE_SHOWN)
    ) {
        // The flag is written true before dispatching, so the automatic opening happens once while
        // the stored value persists.
        analyticsAdapter.logImageSettingsOpen("auto")
        setImageSettingsShownUseCase.storage.putBoolean(StorageKey.IMAGE_SETTINGS_FIRST_USAGE_SHOWN, true)
        dispatchAction(ShowImageSettings)
    }

    val isPremium = checkHasSubscriptionUseCase()
    val placementType = getFreeMessagesBadgeVariantUseCase()
    // This config value becomes the isFirstLaunch field that the reducer copies into state.
    val isFirstLaunch = checkChatResetAllowedUseCase.configProvider.configManager.getBoolean(ConfigKey.CHAT_SCREEN_FLAG)
    reduce(
        ChatViewModelOnScreenCreated1StateUpdate(isPremium, placementType, isFirstLaunch)
    )
}
