package obfuscated

import io.getstream.chat.android.client.utils.Result as ChatResult
import retrofit2.await

/** Runs a backend call and returns its parsed body; a failed call throws. */
suspend fun <T : Any> awaitApiResponse(call: retrofit2.Call<T>): T = call.await()

/** Runs a chat call and returns its result. */
suspend fun <T : Any> awaitChat(call: io.getstream.chat.android.client.call.Call<T>): ChatResult<T> = call.execute()

/** A failed backend call as the result the screens show, with the given message. */
fun Exception.toApiErrorResponse(message: String): ApiResult<Nothing> = ApiResult.Failure(message)
