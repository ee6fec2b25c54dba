/*
 * Retrofit endpoints for the discover screen. All three POST to the same path and differ only in
 * the elements query value. Extra query parameters come from the map, and each call returns a
 * single RxJava response.
 */
package app.lanravo.revamp.features.discover

import app.lanravo.revamp.features.discover.banner.BannerResponse
import app.lanravo.revamp.features.discover.trendinghashtags.TrendingHashtagsResponse
import app.selravo.onboarding.category.model.CategoriesResponse
import io.reactivex.Single as Observable2
import retrofit2.http.POST
import retrofit2.http.QueryMap

interface DiscoverApi {

    @POST("expresso/discover/v2/?elements=all_categories")
    fun downloadCategories(@QueryMap data: Map<String, String>): Observable2<CategoriesResponse>

    @POST("expresso/discover/v2/?elements=trending_categories")
    fun downloadTrendingHashtags(@QueryMap data: Map<String, String>): Observable2<TrendingHashtagsResponse>

    @POST("expresso/discover/v2/?elements=banners")
    fun downloadBanner(@QueryMap data: Map<String, String>): Observable2<BannerResponse>

}
