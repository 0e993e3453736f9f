/*
 * Hands repositories the coroutine dispatcher their backend and disk work runs on, so one shared
 * instance decides it for all of them.
 */
package com.application.krikey.analytics

import kotlinx.coroutines.CoroutineDispatcher

interface SessionFactory {
    fun ioDispatcher(): CoroutineDispatcher
}
