/*
 * IOException with a fixed message signalling no internet connection.
 */
package com.cyridex.lib_network.network.exception

import java.io.IOException

class NoInternetConnectionException : IOException() {
    override val message: String?
        get() = "No internet connection"
}
