package obfuscated

import app.lanravo.revamp.features.discover.trendinghashtags.TrendingHashtagsResponse
import app.lanravo.revamp.watch.model.WatchResponse
import io.reactivex.Observable
import retrofit2.Response
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST
import retrofit2.http.QueryMap

/**
 * The trending hashtag page's calls: a page of one hashtag's trails (the feed endpoint, with the
 * hashtag's id as categoryId) and the trending hashtags (the discover endpoint's trending part).
 */
interface TrendingApi {

    @FormUrlEncoded
    @POST("/expresso/feed/details/")
    fun fetchFeeds(@FieldMap params: Map<String, String>): Observable<Response<WatchResponse?>>

    @POST("expresso/discover/v2/?elements=trending_categories")
    suspend fun fetchHashtags(@QueryMap data: Map<String, String>): Response<TrendingHashtagsResponse?>
}
