/*
 * Retrofit interface for the onboarding network calls: category discovery, contact upload,
 * following several users at once and fetching top creators. Each call is a suspend function that
 * returns a retrofit2.Response. Callers therefore read the HTTP status themselves, because non-2xx
 * replies come back as responses rather than as exceptions.
 */
package obfuscated

import app.selravo.onboarding.category.model.CategoriesResponse
import app.selravo.onboarding.contact.OnboardingContactModels
import app.selravo.onboarding.quickFollow.TopCreatorsModels
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.QueryMap
import retrofit2.http.Url

interface OnboardingApi {
    /**
     * The map's entries are added as extra query parameters beside the fixed
     * elements=all_categories. JvmSuppressWildcards keeps the parameter type that Retrofit sees as
     * Map<String, String>.
     */
    @POST("expresso/discover/v2/?elements=all_categories")
    suspend fun discoverCategories(@QueryMap params: @JvmSuppressWildcards Map<String, String>): retrofit2.Response<CategoriesResponse>

    @POST
    suspend fun uploadContacts(
        @Url apiUrl: String,
        @Header("Manufacturer-Details") manufacturerDetails: String,
        @Header("Android-Id") androidSecureId: String,
        @Header("Gsf-Id") gsfId: String,
        @Body contacts: List<OnboardingContactModels.Contact>
    ): retrofit2.Response<OnboardingContactModels.ContactResponse>

    /**
     * followersUserIds is a single form field, so the caller must pack several ids into one
     * string.
     */
    @FormUrlEncoded
    @POST("expresso/followMultipleUsers.php")
    suspend fun followMultipleUsers(
        @Field("userId") userId: String,
        @Field("followersUserIds") followersUserIds: String
    ): retrofit2.Response<Void>

    /**
     * The creators the quick-follow step offers (TopCreatorsRepo) for the user's language, in
     * groups; the first preSelectedCreatorsCount of them come selected.
     */
    @FormUrlEncoded
    @POST("expresso/topCreators.php")
    suspend fun getTopCreators(
        @Field("userId") userId: String,
        @Field("languageId") languageId: String
    ): retrofit2.Response<TopCreatorsModels.NetworkModels.CreatorsApiResponse>
}
