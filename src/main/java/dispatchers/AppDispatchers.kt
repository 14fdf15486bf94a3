/*
 * Names the coroutine IO dispatcher in one place, for code that does blocking work.
 */
package dispatchers

import kotlinx.coroutines.Dispatchers

object AppDispatchers {
    val IO = Dispatchers.IO
}
