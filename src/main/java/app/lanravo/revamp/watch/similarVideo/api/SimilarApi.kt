/*
 * A Retrofit interface with two routes, both returning a SuggestionApiItem as a Single. One is a
 * form-encoded POST that sends the given map as fields. The other is a GET that puts trailId and
 * gender into the path.
 */
package app.lanravo.revamp.watch.similarVideo.api

import io.reactivex.Single
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

interface SimilarApi{
    @FormUrlEncoded
    @POST("expresso/trailSuggestion.php")
    fun fetchSuggestionTrails(@FieldMap feedMap : Map<String,String>) : Single<SuggestionApiItem>

    @GET("api/v1/suggested/trails/{trailId}/{gender}")
    fun fetchSimilarTrails(@Path("trailId") trailId : String, @Path("gender") gender : String) : Single<SuggestionApiItem>
}
