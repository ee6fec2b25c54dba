package app.lanravo.testing

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.runBlocking

/**
 * Runs suspend code of the app on the main thread, as viewModelScope does on a phone, and idles the main looper
 * until it returns: Retrofit and the stand-ins hand their answers to the main looper, which runBlocking on the main
 * thread would block. Fails if it has not returned within timeoutMs.
 */
fun <T> onMain(timeoutMs: Long = 20_000, block: suspend CoroutineScope.() -> T): T {
    val call = CoroutineScope(Dispatchers.Main.immediate).async(block = block)
    check(Device.waitUntil({ call.isCompleted }, timeoutMs)) { "no answer within $timeoutMs ms" }
    return runBlocking { call.await() } // completed: returns its value or throws its failure at once
}
