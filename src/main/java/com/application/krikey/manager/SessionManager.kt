/*
 * The manager of the signed-in session's app-side state. The session and video upload repositories
 * only hold it; its members come with the managers.
 */
package com.application.krikey.manager

interface SessionManager
