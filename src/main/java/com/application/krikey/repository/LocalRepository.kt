/*
 * The state the video feed item reads as its user state: whether it is active (the feed item
 * shows the active toggle and label, else the inactive toggle), turned over by the feed's toggle.
 * RepositoryModule builds it as LocalRepositoryImpl over the global preferences.
 */
package com.application.krikey.repository

import androidx.lifecycle.LiveData

interface LocalRepository {
    fun isActive(): LiveData<Boolean>
    fun setActive(active: Boolean)
}
