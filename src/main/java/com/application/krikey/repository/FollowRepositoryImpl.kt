/*
 * The FollowRepository RepositoryModule builds over the shared KrikeyDatabase.
 */
package com.application.krikey.repository

import com.application.krikey.persistence.KrikeyDatabase

class FollowRepositoryImpl(private val database: KrikeyDatabase) : FollowRepository
