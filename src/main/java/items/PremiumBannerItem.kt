/*
 * A single banner entry in the prompt list with the fixed id "premium_banner". Equality and
 * hashing use only that id, so any two instances compare equal.
 */
package items

class PremiumBannerItem : PromptListItem<String>(id = "premium_banner") {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PremiumBannerItem) return false
        if (id != other.id) return false
        return true
    }

    override fun hashCode(): Int {
        return id.hashCode()
    }

    override fun toString(): String {
        return "PremiumBannerItem(id=$id)"
    }
}
