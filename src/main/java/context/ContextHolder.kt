/*
 * Holds a ContextProvider as a single read-only public property.
 */
package context

import app.util2.ContextProvider

class ContextHolder(val contextProvider: ContextProvider)
