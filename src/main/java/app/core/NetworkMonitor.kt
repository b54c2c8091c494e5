/*
 * Tracks the default network as a StateFlow of Connected or Disconnected, driven by a
 * ConnectivityManager callback. startMonitoring registers the callback and stopMonitoring
 * unregisters it, and isRegistered makes repeated calls to either do nothing. Collectors keep the
 * same flow across stop and start.
 */
package app.core

import android.content.Context
import android.net.ConnectivityManager
import android.net.LinkProperties
import android.net.Network
import android.net.NetworkCapabilities
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

class NetworkMonitor(private val context: Context) {
    sealed class NetworkState {
        object Connected : NetworkState()
        object Disconnected : NetworkState()
    }

    /**
     * Starts as Connected, so Disconnected appears only after onLost fires.
     */
    private val _state = MutableStateFlow<NetworkState>(NetworkState.Connected)
    val state: StateFlow<NetworkState> = _state
    private var isRegistered = false

    private val networkCallback = object : ConnectivityManager.NetworkCallback() {
        override fun onAvailable(network: Network) {
            _state.value = NetworkState.Connected
        }

        override fun onLost(network: Network) {
            _state.value = NetworkState.Disconnected
        }

        // Capability and link changes leave the state as it is; only onAvailable and onLost change
        // it.
        override fun onCapabilitiesChanged(
            network: Network,
            networkCapabilities: NetworkCapabilities
        ) {
            // No-op
        }

        override fun onLinkPropertiesChanged(
            network: Network,
            linkProperties: LinkProperties
        ) {
            // No-op
        }
    }

    fun startMonitoring(): StateFlow<NetworkState> {
        if (isRegistered) return state
        // With no ConnectivityManager nothing is registered and isRegistered stays false, so a
        // later call tries again.
        val connectivityManager = context.getSystemService(
            Context.CONNECTIVITY_SERVICE
        ) as ConnectivityManager? ?: return state
        connectivityManager.registerDefaultNetworkCallback(networkCallback)
        isRegistered = true
        return state
    }

    fun stopMonitoring() {
        if (!isRegistered) return
        val connectivityManager = context.getSystemService(
            Context.CONNECTIVITY_SERVICE
        ) as ConnectivityManager? ?: return
        // The same callback instance that was registered must be passed here for the system to
        // match it.
        connectivityManager.unregisterNetworkCallback(networkCallback)
        isRegistered = false
    }
}
