/*
 * Runs a blocking Callable against a RoomDatabase from a suspending caller and returns its result.
 * When both database.m() and database.l() return true, the callable runs in place on the current
 * coroutine. Otherwise it switches to the interceptor of an enclosing TransactionElement, or else
 * to a dispatcher cached in the database under a fixed key, chosen by inTransaction.
 */
package androidx.room

import com.xiaomi.push.m
import java.util.concurrent.Callable
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

public class CoroutinesRoom {
    public companion object {
        @JvmStatic
        public suspend fun <R> execute(database: RoomDatabase, inTransaction: Boolean, callable: Callable<R>): R {

            return if (database.m() && database.l()) {
                callable.call()
            } else {
                // Reuse the interceptor of an enclosing transaction; otherwise use a dispatcher
                // created once per executor and cached in the database's backing field map.
                val transactionContext = coroutineContext[TransactionElement]?.continuationInterceptor
                        ?: if (inTransaction) {
                            // getOrPut builds the dispatcher only on first use, so later calls
                            // share it; the cast throws ClassCastException if that key holds
                            // anything else.
                            database.backingFieldMap.getOrPut("TransactionDispatcher") {
                                m.a(database.transactionExecutor)
                            } as CoroutineDispatcher
                        } else {
                            database.backingFieldMap.getOrPut("QueryDispatcher") {
                                m.a(database.queryExecutor)
                            } as CoroutineDispatcher
                        }
                withContext(transactionContext) {
                    callable.call()
                }
            }
        }
    }
}
