/*
 * Fetches the onboarding category step from the network, sending the device name, stored gender,
 * language and user id, the IP address and the Android secure id, and wraps the outcome in a
 * DataResult. A successful response that carries an event also reports config user data to
 * onboarding analytics before the body is returned. HTTP failures become a message from
 * ErrorHandler, and any thrown exception becomes a generic error message.
 */
package app.lanravo.scene.onboarding.category

import android.content.Context
import android.provider.Settings
import app.lanravo.common.DataResult
import app.lanravo.revamp.application.Selravo
import app.lanravo.revamp.model.rest.ErrorHandler
import app.lanravo.revamp.model.rest.OnboardingApiService
import app.lanravo.revamp.utils.SPUtils
import app.lanravo.revamp.utils.deviceinfo.DeviceInfo
import app.lanravo.util.analytics.OnBoardingAnalytics
import javax.inject.Inject

class OnboardingCategoryRepository @Inject constructor(val onboardingApiService: OnboardingApiService) :
    OnboardingCategoryContract.Repository {

    override suspend fun getCategories(): DataResult<OnboardingCategoryModels.NetworkModels.CategoryStepResponse> {
        val deviceName = DeviceInfo.getDeviceName()
        val gender = SPUtils.getGender()
        val language = SPUtils.getLanguage()
        val ipAddress = DeviceInfo.getIpAddress(true)
        val userId = SPUtils.getUserId()
        val context: Context = Selravo.getContext()
        var androidId = ""
        try {
            androidId = Settings.Secure.getString(context.contentResolver, "android_id")
        } catch (exception : Exception) {
            // the android id is sent empty when it cannot be read
        }
        // The outer try turns failures of the network call itself into a DataError, so callers
        // never receive an exception from this method.
        return try {
            val response = onboardingApiService.fetchCategories(
                deviceName,
                gender,
                language,
                ipAddress,
                userId,
                androidId)
            if (response.isSuccessful) {
                try {
                    // Analytics gets the IP, city and device from the server's event, not the
                    // locally read IP address; a null event skips tracking. A null body throws
                    // here and ends in the inner catch's generic error.
                    response.body()!!.event?.let { event ->
                        OnBoardingAnalytics
                            .trackConfigUserData(
                                deviceName, gender, event.ip, androidId,
                                event.cityName, event.city, event.device
                            )
                    }
                    DataResult.DataSuccess(response.body()!!)
                } catch (exception: Exception) {
                    DataResult.DataError("Something went wrong")
                }
            } else {
                DataResult.DataError(ErrorHandler.getError(response))
            }
        } catch (exception: Exception) {
            DataResult.DataError("Something went wrong")
        }
    }
}
