/*
 * Bare Throwable with no message, cause or extra data.
 */
package com.cyridex.lib_network.network.exception

class UnknownRestError : Throwable()
