/*
 * A chat action holding the result of a platform rate dialog check.
 */
package actions

import ratedialog.CheckPlatformRateDialogResult

data class ShowPlatformRateDialogAction(val result: CheckPlatformRateDialogResult) : ChatAction()
