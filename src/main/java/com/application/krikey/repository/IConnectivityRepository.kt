/*
 * Whether the device has a network connection, now and as it changes.
 */
package com.application.krikey.repository

import androidx.lifecycle.LiveData

data class ConnectionInfo(val isConnected: Boolean)

interface IConnectivityRepository {

    val connectionInfo: LiveData<ConnectionInfo>

    fun getConnectionInfoLiveData(): LiveData<ConnectionInfo>

    val isConnected: Boolean
}
