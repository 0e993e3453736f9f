/*
 * The app's NotificationManager2, made by ManagerModule from the Application.
 */
package com.application.krikey.manager

import android.app.Application

class NotificationManagerImpl(application: Application) : NotificationManager2
