/*
 * Gets the system connectivity service from the provider's current context and casts it to
 * ConnectivityManager.
 */
package com.cyridex.lib_network.network.connection

import android.content.Context
import android.net.ConnectivityManager
import app.util2.ContextProvider

internal fun ContextProvider.createConnectivityManager(): ConnectivityManager =
    context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
