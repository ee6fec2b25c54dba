package obfuscated

import io.getstream.chat.android.client.call.Call
import io.getstream.chat.android.client.utils.Result
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.runBlocking

/** A chat call whose work is a suspending [request] run against the client's [scope]. */
class ApiCall<T : Any>(private val scope: CoroutineScope, private val request: suspend (CoroutineScope) -> Result<T>) : Call<T> {
    override fun execute(): Result<T> = runBlocking { request(scope) }
}
