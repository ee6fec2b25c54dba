/*
 * Fetches the friends-landing texts for the stored language id and caches the header, description
 * and call-to-action in shared preferences. The outcome is reported as an ApiResult rather than
 * thrown.
 */
package obfuscated

import app.lanravo.scene.chat.ChatModels
import javax.inject.Inject
import kotlin.coroutines.cancellation.CancellationException

class FriendsLandingVernacularsFetcher @Inject constructor(
  private val apiClient: ChatApi,
  val sharedPreferenceHelper: SharedPreferenceHelper
) {

  suspend fun fetchFriendsLandingVernaculars(): ApiResult<String> {
    return try {
      // If no language id is stored, an empty string is used and the request is still sent.
      val languageId = sharedPreferenceHelper.getString("KEY_LANGUAGE_ID", "")
      val request = ChatModels.SocialGamingVernacularsRequest(languageId)
      val result = apiClient.getSocialGamingVernaculars("https://chat.service.example/getSocialGamingVernaculars", request)
      val response: ChatModels.SocialGamingVernacularsResponse = awaitApiResponse(result)
      // The Success payload is empty, so callers read the cached texts from preferences.
      if (response.isSuccess) {
        val apiResponse = response.data.text
        sharedPreferenceHelper.putString("KEY_FRIENDS_LANDING_HEADER", apiResponse.headerText)
        sharedPreferenceHelper.putString("KEY_FRIENDS_LANDING_DESCRIPTION", apiResponse.subText)
        sharedPreferenceHelper.putString("KEY_FRIENDS_LANDING_CTA", apiResponse.cta)
        ApiResult.Success("")
      } else
        ApiResult.Failure("Error in fetching friends landing page vernaculars")
    } catch (e: CancellationException) {
      // Cancellation is rethrown so that cancelling the coroutine is not reported as a Failure.
      throw e
    } catch (e: Exception) {
      // A thrown exception other than cancellation becomes a Failure with its localized message
      // appended instead of propagating.
      ApiResult.Failure("Error in fetching friends landing page vernaculars. " + e.localizedMessage)
    }
  }
}
