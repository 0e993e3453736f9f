/*
 * The app's SessionFactory: backend and disk work runs on Dispatchers.IO.
 */
package com.application.krikey.util

import com.application.krikey.analytics.SessionFactory
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

class SessionFactoryImpl : SessionFactory {
    override fun ioDispatcher(): CoroutineDispatcher = Dispatchers.IO
}
