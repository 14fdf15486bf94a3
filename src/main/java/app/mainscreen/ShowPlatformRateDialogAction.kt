/*
 * Navigation action wrapping a platform rate dialog check result.
 */
package app.mainscreen

import ratedialog.CheckPlatformRateDialogResult

data class ShowPlatformRateDialogAction(
    val result: CheckPlatformRateDialogResult,
) : NavigateAction()
