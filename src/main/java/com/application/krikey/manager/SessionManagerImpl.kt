/*
 * The app's SessionManager, made by ManagerModule from the Application, the global preferences and
 * the Unity message repository.
 */
package com.application.krikey.manager

import android.app.Application
import com.application.krikey.persistence.GlobalPreferences
import com.application.krikey.unity.IUnityMessageRepository

class SessionManagerImpl(
    application: Application,
    preferences: GlobalPreferences,
    messageRepository: IUnityMessageRepository
) : SessionManager
