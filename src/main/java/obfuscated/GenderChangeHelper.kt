/*
 * Saves a chosen gender locally, sends it with an age group to the user-info API, and publishes
 * success or failure through genderChangeResult. submitGender stores the gender, an analytics
 * gender code and a gender-based age group, then calls postUserInfo. postUserInfo can also be
 * called on its own with any age group.
 */
package obfuscated

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.selravo.handshake.onboarding.OnboardHandshakeHelper
import javax.inject.Inject

class GenderChangeHelper @Inject constructor(
    val onboardingAnalytics: OnboardingAnalytics,
    private val spUtils: SpUtils,
    private val deviceDataWriter: DeviceDataWriter,
    private val apiService: ApiService,
    private val labeled: Labeled,
) : Tag4 {

    /**
     * setValue on LiveData must run on the main thread, so both suspend functions need a
     * main-thread coroutine context.
     */
    private val _genderChangeResult = MutableLiveData<GenderChangeResult>()
    val genderChangeResult: LiveData<GenderChangeResult> = _genderChangeResult

    suspend fun submitGender(gender: String, gdrCode: String) {
        spUtils.saveGender(gender)
        PrefsUtil.putValueAsync(spUtils.context, "user_gender_analytics", gdrCode)
        spUtils.saveAgeGroupFor(gender)
        // The age group sent is the stored age group when one exists, and empty
        // otherwise.
        if (spUtils.getAgeGroup().isNotEmpty()) {
            postUserInfo(gender, spUtils.getAgeGroup())
        } else {
            postUserInfo(gender, "")
        }
    }

    suspend fun postUserInfo(gender: String, ageGroup: String) {
        try {
            val userId = spUtils.getFaceBookId()
            val updatedUserProfile = hashMapOf(
                "userId" to userId,
                "apiType" to "postUserInfo",
                "gender" to gender,
                "ageGroup" to ageGroup
            )
            // The result is set to success only when updateUserInfo returns without throwing; its
            // return value is not inspected.
            apiService.updateUserInfo(
                labeled.displayName,
                spUtils.accessToken,
                spUtils.getAppId(),
                OnboardHandshakeHelper.isContactScreenEnabled(), updatedUserProfile
            )
            _genderChangeResult.value = GenderChangeResult.GENDER_CHANGE_SUBMISSION_SUCCESS
        } catch (exception: Exception) {
            // Any exception, including one from reading preferences, is reported as failure;
            // CancellationException is an Exception too, so a cancelled call also posts failure.
            _genderChangeResult.value = GenderChangeResult.GENDER_CHANGE_SUBMISSION_FAILURE
        }
    }
}
