package keystore

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import com.evberia.messagechecker.MsgCheckerApplication

object ConnectivityHelper {
    /**
     * True when the default network offers internet access. False with no network, no
     * ConnectivityManager or before the application is attached.
     */
    fun isConnected(): Boolean {
        val context = MsgCheckerApplication.context ?: return false
        val connectivityManager =
            context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager? ?: return false
        val network = connectivityManager.activeNetwork ?: return false
        val capabilities = connectivityManager.getNetworkCapabilities(network) ?: return false
        return capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
    }
}
