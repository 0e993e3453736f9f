/*
 * Data kept in step with the backend (RepositoryModule builds it as SyncedDataRepositoryImpl).
 * Nothing reads it yet; its members come with its callers.
 */
package com.application.krikey.repository

interface ISyncedDataRepository
