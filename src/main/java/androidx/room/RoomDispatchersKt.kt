/*
 * Exposes Room's query and transaction executors as coroutine dispatchers. Each wrapper is created
 * on first read and stored in the database's backingFieldMap under its own fixed key, so later
 * reads on the same database return that same dispatcher instance.
 */
package androidx.room

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.asCoroutineDispatcher

/**
 * A [CoroutineDispatcher] backed by the query executor of the room database.
 */
public val RoomDatabase.queryDispatcher: CoroutineDispatcher
    get() = backingFieldMap.getOrPut("QueryDispatcher") {
        queryExecutor.asCoroutineDispatcher()
    }.let { it as CoroutineDispatcher }

/**
 * A [CoroutineDispatcher] backed by the transaction executor of the room database.
 */
public val RoomDatabase.transactionDispatcher: CoroutineDispatcher
    get() = backingFieldMap.getOrPut("TransactionDispatcher") {
        transactionExecutor.asCoroutineDispatcher()
    }.let { it as CoroutineDispatcher }
