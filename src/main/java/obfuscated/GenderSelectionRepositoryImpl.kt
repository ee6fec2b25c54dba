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

    override suspend fun updateGender(gender: Gender, genderForAnalytics: Gender) =
        submitGender(gender.id, genderForAnalytics.id)

    /** Stores and posts a gender by id (the skip step submits the handshake's default id, which no [Gender] holds). */
    suspend fun submitGender(genderId: String, analyticsGenderId: String) {
        sessionUtils.saveGender(genderId)
        // The age step reads the analytics gender id back from this key.
        userInfoRepository.sharedPreferenceHelper.putString("user_gender_analytics", analyticsGenderId)
        sessionUtils.saveAgeGroupFor(genderId)
        userInfoRepository.submitUserInfo(genderId, sessionUtils.getAgeGroup())
    }
}
