/*
 * Bundles a config manager, key-value storage and time provider; HtmlUrlProvider reads its storage
 * and config fields directly.
 */
package cyrevex

import datetime.ZonedDateTimeProvider

import listener.ConfigManager

import storage.KeyValueStorage

class GetSpecialOfferUrlUseCase(
    val configManger: ConfigManager,
    val keyValueStorage: KeyValueStorage,
    val zonedDateTimeProvider: ZonedDateTimeProvider,
)
