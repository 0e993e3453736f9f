/*
 * The ILikeRepository RepositoryModule builds over the shared KrikeyDatabase.
 */
package com.application.krikey.repository

import com.application.krikey.persistence.KrikeyDatabase

class LikeRepositoryLocalImpl(private val database: KrikeyDatabase) : ILikeRepository
