package common

import scroll.ScrollPosition

/** A scroll-to-top request that is pending only when this is true. */
fun Boolean.toScrollEvent(): ScrollPosition = ScrollPosition(pending = this.takeIf { it })
