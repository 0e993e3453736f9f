/*
 * The app's PreferenceStore, made by ServiceModule from the Application.
 */
package com.application.krikey.util

import android.app.Application
import com.application.krikey.analytics.PreferenceStore

class PreferenceStoreImpl(application: Application) : PreferenceStore
