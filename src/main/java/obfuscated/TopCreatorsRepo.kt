package obfuscated

import app.selravo.onboarding.quickFollow.TopCreatorsModels
import javax.inject.Inject

/**
 * The quick-follow step's creators on the user API host (OnboardingApi): the top creators for the
 * user's language, flattened from their groups with the first preSelectedCreatorsCount marked
 * selected, and the follow of the picked ones in one request (their ids packed into one field).
 * A refused or failed request gives a Failure with the server's message or the fixed text.
 */
class TopCreatorsRepo @Inject constructor(
    private val onboardingApi: OnboardingApi,
    private val spUtils: SpUtils
) : Tag3 {

    val errorMessage = "Something went wrong"

    override suspend fun getTopCreators(): ApiResult<ArrayList<TopCreatorsModels.ViewModels.CreatorData>> {
        return try {
            val response = onboardingApi.getTopCreators(spUtils.getUserId(), spUtils.getLanguageId())
            val body = response.body()
            if (!response.isSuccessful || body == null) {
                return ApiResult.Failure(response.errorBody()?.string() ?: errorMessage)
            }
            val creators = ArrayList<TopCreatorsModels.ViewModels.CreatorData>()
            for (group in body.data) {
                for (creator in group.data) {
                    creators.add(
                        TopCreatorsModels.ViewModels.CreatorData(
                            creator.userId, creator.userAvatar, creator.userName,
                            creator.countFollowers, creator.bio,
                            creators.size < body.preSelectedCreatorsCount
                        )
                    )
                }
            }
            ApiResult.Success(creators)
        } catch (exception: Exception) {
            ApiResult.Failure(errorMessage)
        }
    }

    override suspend fun followCreators(userIds: List<String>): ApiResult<String> {
        return try {
            val response = onboardingApi.followMultipleUsers(spUtils.getUserId(), userIds.joinToString(","))
            if (response.isSuccessful) ApiResult.Success("Success")
            else ApiResult.Failure(response.errorBody()?.string() ?: errorMessage)
        } catch (exception: Exception) {
            ApiResult.Failure(errorMessage)
        }
    }
}
