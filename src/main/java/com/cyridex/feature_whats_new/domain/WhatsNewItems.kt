/*
 * Holds a list of WhatsNewItem as one object, which is serialized to JSON for storage.
 */
package com.cyridex.feature_whats_new.domain

import androidx.annotation.Keep

@Keep
data class WhatsNewItems(val items: List<WhatsNewItem>)
