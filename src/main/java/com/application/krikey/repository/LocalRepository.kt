/*
 * A setting of the user's kept on the device (LocalRepositoryImpl keeps it in GlobalPreferences):
 * whether it is switched on, as LiveData the feed page's toggle shows.
 */
package com.application.krikey.repository

import androidx.lifecycle.LiveData

interface LocalRepository {

    fun isActive(): LiveData<Boolean>
}
