/*
 * Follows the device's networks with internet through ConnectivityManager: connected when one
 * comes up; when one is lost, whatever network the device still reports as active decides.
 * Starts from the state the device reports now.
 */
package com.application.krikey.repository

import android.app.Application
import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

class ConnectivityRepository(application: Application) : IConnectivityRepository {

    private val connectivityManager =
        application.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

    private val _connectionInfo = MutableLiveData(ConnectionInfo(activeNetworkConnected()))

    override val connectionInfo: LiveData<ConnectionInfo>
        get() = _connectionInfo

    override fun getConnectionInfoLiveData(): LiveData<ConnectionInfo> = _connectionInfo

    override val isConnected: Boolean
        get() = _connectionInfo.value?.isConnected == true

    init {
        val internet = NetworkRequest.Builder()
            .addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
            .build()
        connectivityManager.registerNetworkCallback(internet, object : ConnectivityManager.NetworkCallback() {
            override fun onAvailable(network: Network) {
                _connectionInfo.update(ConnectionInfo(true))
            }

            override fun onLost(network: Network) {
                _connectionInfo.update(ConnectionInfo(activeNetworkConnected()))
            }
        })
    }

    @Suppress("DEPRECATION")
    private fun activeNetworkConnected(): Boolean =
        connectivityManager.activeNetworkInfo?.isConnected == true
}
