/*
 * IOException with a fixed message reporting a socket timeout.
 */
package com.cyridex.lib_network.network.exception

import java.io.IOException

class TimeoutException : IOException() {
    override val message: String
        get() = "Socket Timeout"
}
