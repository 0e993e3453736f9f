/*
 * The CommentRepository RepositoryModule builds from a Context, the global preferences, the API
 * client and the session.
 */
package com.application.krikey.repository

import android.content.Context
import com.application.krikey.api.KrikeyAPIClient
import com.application.krikey.persistence.GlobalPreferences

class CommentRepositoryImpl(
    private val context: Context,
    private val preferences: GlobalPreferences,
    private val network: KrikeyAPIClient,
    private val sessionRepository: ISessionRepository
) : CommentRepository
