/*
 * A cache over the API client (RepositoryModule builds it as LocalCacheImpl). Nothing reads it
 * yet; its members come with its callers.
 */
package com.application.krikey.repository

interface LocalCache
