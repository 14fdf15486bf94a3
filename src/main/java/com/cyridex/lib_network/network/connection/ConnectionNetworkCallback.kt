/*
 * Tracks Wi-Fi and cellular availability for InternetConnectionManagerImpl. Each available or lost
 * network sets or clears the manager's matching transport flag. It then emits the OR of both flags
 * into the manager's connection state from the owner's lifecycle scope. Capabilities seen on
 * availability are cached per network so that a lost network can still be classified.
 */
package com.cyridex.lib_network.network.connection

import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import logging.Logger

class ConnectionNetworkCallback(
	private val manager: InternetConnectionManagerImpl,
	private val owner: LifecycleOwner,
) : ConnectivityManager.NetworkCallback() {
	/**
	 * Entries are added in onAvailable and removed in onLost, so the map holds only networks not
	 * yet lost.
	 */
	private val lastCapabilities = HashMap<Network, NetworkCapabilities>()

	override fun onAvailable(network: Network) {
		Logger.log("network = ${network.networkHandle}")
		manager.connectivityManager.value.getNetworkCapabilities(network)
			?.also { capabilities ->
				lastCapabilities[network] = capabilities
				if (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)) {
					manager.wifiConnected = true
				}
				if (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)) {
					manager.cellularConnected = true
				}
			}
		owner.lifecycleScope.launch {
			manager.connectionState.emit(manager.wifiConnected || manager.cellularConnected)
		}
	}

	override fun onLost(network: Network) {
		Logger.log("network = ${network.networkHandle}")
		// If the live query returns null for the lost network, the cached capabilities decide
		// which flag to clear. With neither, no flag changes, but the current state is still
		// emitted.
		val lost = lastCapabilities.remove(network)
		(manager.connectivityManager.value.getNetworkCapabilities(network) ?: lost)
			?.also { capabilities ->
				if (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)) {
					manager.wifiConnected = false
				}
				if (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)) {
					manager.cellularConnected = false
				}
			}
		owner.lifecycleScope.launch {
			manager.connectionState.emit(manager.wifiConnected || manager.cellularConnected)
		}
	}
}
