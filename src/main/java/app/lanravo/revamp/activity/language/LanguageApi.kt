/*
 * Retrofit endpoints for user metadata, language lists and category interests. Each returns an
 * RxJava Single that emits once with the parsed body or an error. LanguageRepo creates the
 * implementation, and callers choose the schedulers.
 */
package app.lanravo.revamp.activity.language

import app.lanravo.revamp.languagecategoryselection.UserSelectedCategoriesResponse
import app.lanravo.revamp.model.Languages
import io.reactivex.Single
import okhttp3.ResponseBody
import retrofit2.http.Field
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface LanguageApi {

    @FormUrlEncoded
    @POST("expresso/api/user/")
    fun getUserMetaData(
        @FieldMap paramsMap: HashMap<String, String>
    ): Single<ResponseBody>

    /**
     * The fixed categoryIdsOnly=1 query stays in the path, and userId is appended after it.
     */
    @GET("expresso/api/user/interests/?categoryIdsOnly=1")
    fun downloadUserSelectedCategories(
        @Query(value = "userId") userId: String
    ): Single<UserSelectedCategoriesResponse>

    @FormUrlEncoded
    @POST("expresso/languages/")
    fun fetchLanguages(
        @FieldMap paramsMap: HashMap<String, String>
    ): Single<Languages>

    @FormUrlEncoded
    @POST("expresso/api/user/interests/")
    fun submitSelectedCategories(
        @Field(encoded = true, value = "interests") categoryIds: String,
        @Field(value = "userId") userId: String
    ): Single<ResponseBody>
}
