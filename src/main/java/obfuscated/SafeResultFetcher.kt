/*
 * Wraps one repository fetch in an ApiResult. A success carries the requested id, not the response
 * body, and any unsuccessful response becomes a failure with a fixed message.
 */
package obfuscated

import javax.inject.Inject

class SafeResultFetcher @Inject constructor(
    val repository: FetchRepository
) {

    val errorMessage = "Something went wrong"

    suspend fun fetchWithErrorFallback(
        id: String,
        shouldRetry: Boolean
    ): ApiResult<String> {
        val response = repository.fetch(id, shouldRetry)

        return if (response.isSuccessful) {
            ApiResult.Success(id)
        } else {
            ApiResult.Failure(errorMessage)
        }
    }
}
