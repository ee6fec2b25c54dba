/*
 * Loads onboarding categories from the remote API, filtered by the language id kept in SpUtils,
 * and keeps each successful body in a map for the life of this instance. Only successes are
 * stored, so a failed call is retried next time. Thrown exceptions become a Failure with the fixed
 * message, while a non-success HTTP reply carries its error body text. saveConfig only writes
 * preferences and never touches the cache.
 */
package obfuscated

import app.selravo.onboarding.category.model.CategoriesResponse
import javax.inject.Inject

class CategoriesRepositoryImpl @Inject constructor(
    val remoteSource: OnboardingApi, // it is returning categories
    val spUtils: SpUtils,
) : CategoriesRepository {
    /**
     * Used for thrown exceptions; a non-success reply with no error body uses the separate
     * lowercase literal instead.
     */
    val errorMessage = "Something went wrong"

    // Simple in-memory cache map: Key is built from the hash of the request's query map
    val categoryCache = mutableMapOf<String, CategoriesResponse>()

    override suspend fun fetchCategories(): ApiResult<CategoriesResponse> {
        try {
            val item = mutableMapOf<String, String>()
            // An empty stored language id leaves the query map empty, so the request goes out
            // unfiltered and caches under the empty map's hash.
            if (spUtils.getLanguageId().isNotEmpty()) {
                item["languageId"] = spUtils.getLanguageId()
            }

            // --- Caching Logic ---
            // A cached response for the same query map is returned without a new API call.
            val cacheKey = "1296516636_${item.hashCode()}"
            if (categoryCache.containsKey(cacheKey)) {
                val cachedData = categoryCache[cacheKey]
                if (cachedData != null) {
                    return ApiResult.Success(cachedData)
                }
            }

            val mr =
                remoteSource.discoverCategories(
                    item,
                )
            if (mr.isSuccessful) {
                return try {
                    // Save to cache before returning
                    val data = mr.body!!
                    categoryCache[cacheKey] = data

                    ApiResult.Success(data)
                } catch (e: Exception) {
                    e.message
                    ApiResult.Failure(
                        errorMessage,
                    )
                }
            } else {
                return ApiResult.Failure(
                    mr.errorBody?.string() ?: "something went wrong",
                )
            }
        } catch (e: Exception) {
            // Catches exceptions from the API call itself and from building the query, such as
            // network errors.
            e.message
            return ApiResult.Failure(errorMessage)
        }
    }

    /**
     * Both values are written in the background under fixed keys, so a read made right after this
     * call may not see them yet.
     */
    fun saveConfig(
        configId: String,
        configName: String,
    ) {
        PrefsUtil.putValueAsync(
            spUtils.context,
            "CONFIG_ID",
            configId,
        )

        PrefsUtil.putValueAsync(
            spUtils.context,
            "CONFIG_NAME",
            configName,
        )
    }
}
