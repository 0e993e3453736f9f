/*
 * The session handler the confirmation dialog is given; no member of it is called yet.
 */
package com.application.krikey.analytics

interface SessionHandler
