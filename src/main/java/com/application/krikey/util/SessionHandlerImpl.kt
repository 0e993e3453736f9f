/*
 * The app's SessionHandler, made by ServiceModule with no collaborators.
 */
package com.application.krikey.util

import com.application.krikey.analytics.SessionHandler

class SessionHandlerImpl : SessionHandler
