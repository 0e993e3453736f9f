/*
 * The UploadRepository RepositoryModule builds from the API client, the session and the global
 * preferences.
 */
package com.application.krikey.repository

import com.application.krikey.api.KrikeyAPIClient
import com.application.krikey.persistence.GlobalPreferences

class UploadRepositoryImpl(
    private val network: KrikeyAPIClient,
    private val sessionRepository: ISessionRepository,
    private val preferences: GlobalPreferences
) : UploadRepository
