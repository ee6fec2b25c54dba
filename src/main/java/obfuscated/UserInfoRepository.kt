/*
 * Posts the user's gender and age group with the device name, auth token, auth key and
 * contact-screen flag, and reports the outcome through LiveData as a success or failure value.
 */
package obfuscated

import androidx.lifecycle.MutableLiveData
import app.selravo.handshake.onboarding.OnboardHandshakeHelper
import java.util.HashMap
import javax.inject.Inject
import retrofit2.HttpException
import retrofit2.awaitResponse

class UserInfoRepository @Inject constructor(
    @JvmField val api: ApiService,
    @JvmField val sharedPreferenceHelper: SharedPreferenceHelper,
    @JvmField val spUtils: SpUtils, 
    @JvmField val deviceInfo: Labeled
) : ViewLayoutCallback {
    @JvmField
    val genderChangeResult = MutableLiveData<GenderChangeResult>()
    /**
     * This is the same object as genderChangeResult, not a read-only view, so holders of either
     * reference can set it.
     */
    @JvmField
    val exposedGenderChangeResult: MutableLiveData<GenderChangeResult> = genderChangeResult

    suspend fun submitUserInfo(gender: String?, ageGroup: String?) {
        val userId = spUtils.getUserId()
        // A null gender or ageGroup is stored in the map as a null value.
        val map = HashMap<String, String?>()
        map["userId"] = userId
        map["apiType"] = "postUserInfo"
        map["gender"] = gender
        map["ageGroup"] = ageGroup
        try {
            val response = api.postUserInfo(
                deviceInfo.getDisplayName(),
                spUtils.getAuthToken(),
                spUtils.getAuthKey(),
                OnboardHandshakeHelper.isContactScreenEnabled(),
                map
            ).awaitResponse()
            // A non-success response is thrown here, so the catch below reports it the same way as
            // a network error.
            if (!response.isSuccessful) throw HttpException(response)
            // LiveData.setValue requires the main thread, so this function must be called from a
            // coroutine on the main thread.
            genderChangeResult.setValue(GenderChangeResult.GENDER_CHANGE_SUBMISSION_SUCCESS)
        } catch (e: Exception) {
            genderChangeResult.setValue(GenderChangeResult.GENDER_CHANGE_SUBMISSION_FAILURE)
        }
    }
}
