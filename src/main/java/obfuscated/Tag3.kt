package obfuscated

import app.selravo.onboarding.quickFollow.TopCreatorsModels

/**
 * The creators repository of the onboarding's quick-follow step (TopCreatorsListViewModel,
 * TopCreatorsListFragment; implemented by TopCreatorsRepo).
 */
public interface Tag3 {
    /** The creators to offer, those to come selected marked so. */
    suspend fun getTopCreators(): ApiResult<ArrayList<TopCreatorsModels.ViewModels.CreatorData>>

    /** Follows the users [userIds] for the signed-in user. */
    suspend fun followCreators(userIds: List<String>): ApiResult<String>
}
