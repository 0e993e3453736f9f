/*
 * The ITagRepository RepositoryModule builds from the session, the API client and the shared
 * SessionFactory.
 */
package com.application.krikey.repository

import com.application.krikey.analytics.SessionFactory
import com.application.krikey.api.KrikeyAPIClient

class TagRepositoryImpl(
    private val sessionRepository: ISessionRepository,
    private val network: KrikeyAPIClient,
    private val sessionFactory: SessionFactory
) : ITagRepository
