package dispatchers

import kotlinx.coroutines.CoroutineDispatcher

/** The dispatcher that blocking work runs on (Dispatchers.IO). */
typealias IoDispatcher = CoroutineDispatcher
