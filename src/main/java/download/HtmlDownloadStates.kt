/*
 * The map is written and read from several threads; ConcurrentHashMap accepts no null keys or
 * values.
 */
package download

import java.util.concurrent.ConcurrentHashMap

/** Per page url: true once its files are downloaded and unpacked, false while or after failing. */
class HtmlDownloadStates {
    val states: MutableMap<String, Boolean> = ConcurrentHashMap()
}
