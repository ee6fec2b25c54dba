/*
 * Retrofit service that posts device and user details as form fields to fetch onboarding category
 * steps. It is a suspend function, so it is called from a coroutine. The Response wrapper leaves
 * status checks to the caller, which can hand failures to ErrorHandler.
 */
package app.lanravo.revamp.model.rest

import app.lanravo.scene.onboarding.category.OnboardingCategoryModels

import retrofit2.Response
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

interface OnboardingApiService {
    @FormUrlEncoded
    @POST("customization/customGroups/index.php")
    suspend fun fetchCategories(
        @Field("deviceName") deviceName: String,
        @Field("gender") gender: String,
        @Field("language") language: String,
        @Field("ip") ip: String,
        @Field("userId") userId: String,
        @Field("deviceId") deviceId: String
    ): Response<OnboardingCategoryModels.NetworkModels.CategoryStepResponse>
}
