/*
 * The LikeRepository RepositoryModule builds from the session, the catalog and a Context.
 */
package com.application.krikey.repository

import android.content.Context

class LikeRepositoryImpl(
    private val sessionRepository: ISessionRepository,
    private val catalogRepository: CatalogRepository,
    private val context: Context
) : LikeRepository
