/*
 * The LocalRepository RepositoryModule builds over the global preferences: the active flag is the
 * one kept there (off until set), set on the main thread.
 */
package com.application.krikey.repository

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.application.krikey.persistence.GlobalPreferences

class LocalRepositoryImpl(private val globalPreferences: GlobalPreferences) : LocalRepository {

    private val active = MutableLiveData(globalPreferences.getBoolean(ACTIVE))

    override fun isActive(): LiveData<Boolean> = active

    override fun setActive(active: Boolean) {
        globalPreferences.putBoolean(ACTIVE, active)
        this.active.value = active
    }

    companion object {
        private const val ACTIVE = "active"
    }
}
