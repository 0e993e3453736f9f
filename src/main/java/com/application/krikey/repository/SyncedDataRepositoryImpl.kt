/*
 * The ISyncedDataRepository RepositoryModule builds over the API client and the database.
 */
package com.application.krikey.repository

import com.application.krikey.api.KrikeyAPIClient
import com.application.krikey.persistence.KrikeyDatabase

class SyncedDataRepositoryImpl(
    private val network: KrikeyAPIClient,
    private val database: KrikeyDatabase
) : ISyncedDataRepository
