/*
 * Declares the callback handler and lists the url schemes its implementation accepts.
 */
package callbacks

/** Recognises the page's callback urls. */
interface CallbacksHandler

class CallbacksHandlerImpl : CallbacksHandler {
    companion object {
        /** The page reports through urls of this scheme, e.g. appcallback://statistic?amplitude_event_name=... */
        val CALLBACK_VALUES = listOf("appcallback")
    }
}
