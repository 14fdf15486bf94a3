/*
 * Publishes whether a validated Internet network over Wi-Fi or cellular is up, as a boolean state
 * flow. ConnectionNetworkCallback keeps it current through the two transport flags.
 */
package com.cyridex.lib_network.network.connection

import android.net.NetworkCapabilities
import android.net.NetworkRequest
import androidx.lifecycle.LifecycleOwner
import app.util2.ContextProvider
import connectivity.InternetConnectionManager
import kotlinx.coroutines.flow.MutableStateFlow

class InternetConnectionManagerImpl(
    contextProvider: ContextProvider,
) : InternetConnectionManager {
	/**
	 * Starts false until the callback first reports an available network.
	 */
	internal val connectionState = MutableStateFlow(
		value = false,
	)

	internal val connectivityManager = lazy {
		contextProvider.createConnectivityManager()
	}
	private lateinit var networkCallback: ConnectionNetworkCallback

	internal var wifiConnected = false
	internal var cellularConnected = false

	override fun onCreate(owner: LifecycleOwner) {
		// Matches only networks that have Internet and are validated, carried over Wi-Fi or
		// cellular.
		val request = NetworkRequest.Builder()
			.addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
			.addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
			.addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
			.addTransportType(NetworkCapabilities.TRANSPORT_CELLULAR)
			.build()

		networkCallback = ConnectionNetworkCallback(
			manager = this,
			owner = owner,
		)
		connectivityManager.value.registerNetworkCallback(
			request, networkCallback
		)
	}
}
