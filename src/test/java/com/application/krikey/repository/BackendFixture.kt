package com.application.krikey.repository

import android.os.Looper
import com.application.krikey.analytics.SessionFactory
import com.application.krikey.api.KrikeyAPIClient
import com.application.krikey.config.AccountController
import com.application.krikey.config.ConfigStore
import com.application.krikey.manager.IPushNotificationsManager
import com.application.krikey.manager.SessionManager
import com.application.krikey.persistence.GlobalPreferences
import com.application.krikey.persistence.ICacheAssetsManager
import com.application.krikey.persistence.KrikeyDatabase
import com.application.krikey.persistence.KrikeyPersistentDatabase
import com.application.krikey.server.BackendStandIn
import com.application.krikey.util.SessionFactoryImpl
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The backend stand-in on a free port, and the app's API client and repositories pointed at it
 * through the base_url setting, built with the arguments RepositoryModule gives them.
 */
class BackendFixture {
    val server = BackendStandIn().start()
    val app = RuntimeEnvironment.getApplication()
    val database: KrikeyDatabase = KrikeyDatabase.getInstance(app)
    val persistentDatabase: KrikeyPersistentDatabase = KrikeyPersistentDatabase.getInstance(app)
    val dispatchers: SessionFactory = SessionFactoryImpl()
    val apiClient: KrikeyAPIClient

    init {
        runBlocking(Dispatchers.IO) {
            persistentDatabase.sessionDao.clearConfig()
            database.clearAllTables()
        }
        GlobalPreferences(app).putString("base_url", server.baseUrl)
        apiClient = KrikeyAPIClient(app)
    }

    val connectivity = ConnectivityRepository(app)
    val profiles = ProfileRepositoryImpl(app, dispatchers, apiClient, database, object : ICacheAssetsManager {}, connectivity)
    val session = SessionRepositoryImpl(
        app, apiClient, GlobalPreferences(app), AccountController(), profiles,
        object : ICacheAssetsManager {}, ConfigStore(), database, persistentDatabase,
        object : IPushNotificationsManager {}, object : SessionManager {}
    )

    /** Runs the main looper until done() holds (at most ten seconds). */
    fun awaitMain(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }

    /** Stops the stand-in and signs out: the databases are kept from one test's app to the next. */
    fun stop() {
        runBlocking(Dispatchers.IO) {
            persistentDatabase.sessionDao.clearConfig()
            database.clearAllTables()
        }
        server.stop()
    }
}
