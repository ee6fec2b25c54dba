package obfuscated

import java.util.HashMap
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST
import retrofit2.Response as ApiResponse

/**
 * 推荐列表接口
 */
interface RecommendFeedApi {
    /**
     * 获取推荐列表数据
     * @param params 请求参数
     */
    @POST("expresso/feed/recommend/index.php")
    @FormUrlEncoded
    suspend fun fetchRecommendFeed(@FieldMap params: HashMap<String, String>): ApiResponse<RealtimeFeedResponse>
}
