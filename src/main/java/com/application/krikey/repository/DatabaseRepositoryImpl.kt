/*
 * The IDatabaseRepository RepositoryModule builds over the shared KrikeyDatabase.
 */
package com.application.krikey.repository

import com.application.krikey.persistence.KrikeyDatabase

class DatabaseRepositoryImpl(private val database: KrikeyDatabase) : IDatabaseRepository
