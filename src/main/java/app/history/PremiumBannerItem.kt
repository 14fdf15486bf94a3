/*
 * Banner row for the history list, with a fixed default id.
 */
package app.history

data class PremiumBannerItem(
    val id: String = "premium_banner"
) : ChatListItem(id)
