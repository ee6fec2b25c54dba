package obfuscated

import androidx.lifecycle.LiveData
import javax.inject.Inject

/**
 * The gender step's repository (written from GenderSelectionFragment/ViewModel, on the steps of
 * GenderChangeHelper.submitGender): stores the gender and its analytics id, then posts the user
 * info through UserInfoRepository, whose result [genderSubmitResult] publishes. [sessionUtils]
 * answers the fragment's login-state checks.
 */
class GenderSelectionRepositoryImpl @Inject constructor(
    val sessionUtils: SpUtils,
    private val userInfoRepository: UserInfoRepository,
) : GenderSelectionRepository {

    val genderSubmitResult: LiveData<GenderChangeResult> = userInfoRepository.exposedGenderChangeResult

    override suspend fun updateGender(gender: Gender, genderForAnalytics: Gender) {
        sessionUtils.saveGender(gender.id)
        // The age step reads the analytics gender id back from this key.
        userInfoRepository.sharedPreferenceHelper.putString("user_gender_analytics", genderForAnalytics.id)
        sessionUtils.saveAgeGroupFor(gender.id)
        userInfoRepository.submitUserInfo(gender.id, sessionUtils.getAgeGroup())
    }
}
