/*
 * Stand-in for room-ktx's androidx.room.CoroutinesRoom (room-ktx 2.2.5 is not served). The DAO
 * impls call execute from Java for their suspending methods: inside an open transaction on this
 * thread the callable runs in place; otherwise it runs on the database's transaction or query
 * executor (RoomDispatchersKt).
 */
package androidx.room

import kotlinx.coroutines.withContext
import java.util.concurrent.Callable

class CoroutinesRoom private constructor() {

    companion object {

        @JvmStatic
        suspend fun <R> execute(db: RoomDatabase, inTransaction: Boolean, callable: Callable<R>): R {
            if (db.isOpen && db.inTransaction()) {
                return callable.call()
            }
            val dispatcher = if (inTransaction) db.transactionDispatcher else db.queryDispatcher
            return withContext(dispatcher) { callable.call() }
        }
    }
}
