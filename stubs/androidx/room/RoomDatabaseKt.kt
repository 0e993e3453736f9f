/*
 * Stand-in for room-ktx's RoomDatabase.withTransaction (room-ktx 2.2.5 is not served). The block
 * runs on one thread of the transaction executor inside runInTransaction, so the suspending DAO
 * calls it makes find the transaction open on their thread and run in place (CoroutinesRoom), and
 * all of them commit or roll back together. A nested call joins the open transaction.
 */
@file:JvmName("RoomDatabaseKt")

package androidx.room

import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import java.util.concurrent.Callable

suspend fun <R> RoomDatabase.withTransaction(block: suspend () -> R): R {
    if (isOpen && inTransaction()) {
        return block()
    }
    return withContext(transactionDispatcher) {
        runInTransaction(Callable { runBlocking { block() } })
    }
}
