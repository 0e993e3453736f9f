/*
 * The LocalCache RepositoryModule builds over the API client.
 */
package com.application.krikey.repository

import com.application.krikey.api.KrikeyAPIClient

class LocalCacheImpl(private val client: KrikeyAPIClient) : LocalCache
