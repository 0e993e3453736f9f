/*
 * The PuzzleRepository RepositoryModule builds from the Application, the shared SessionFactory,
 * the API client and the session.
 */
package com.application.krikey.repository

import android.app.Application
import com.application.krikey.analytics.SessionFactory
import com.application.krikey.api.KrikeyAPIClient

class PuzzleRepositoryImpl(
    private val application: Application,
    private val sessionFactory: SessionFactory,
    private val network: KrikeyAPIClient,
    private val sessionRepository: ISessionRepository
) : PuzzleRepository
