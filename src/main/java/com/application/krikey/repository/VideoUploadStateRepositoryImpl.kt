/*
 * The IVideoUploadStateRepository RepositoryModule builds from the Application, the session and
 * the navigation controller.
 */
package com.application.krikey.repository

import android.app.Application
import com.application.krikey.KrikeyNavController

class VideoUploadStateRepositoryImpl(
    private val application: Application,
    private val sessionRepository: ISessionRepository,
    private val navController: KrikeyNavController
) : IVideoUploadStateRepository
