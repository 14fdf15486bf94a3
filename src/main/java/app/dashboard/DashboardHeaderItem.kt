/*
 * Header row; its id is text, else textRes as a string.
 */
package app.dashboard

import androidx.annotation.StringRes

data class DashboardHeaderItem(
    val text: String? = null,
    @StringRes
    val textRes: Int? = null,
) : DashboardItem(id = text ?: textRes.toString())
