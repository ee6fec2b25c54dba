package obfuscated

import app.lanravo.revamp.model.rest.ApiClient

/**
 * Source of the trail-view report: holds the recommend-feed service the report is posted to.
 */
class TrailDetailsApi {
    val service: RecommendFeedApi = ApiClient.getClient().create(RecommendFeedApi::class.java)
}

/**
 * Posts the report parameters of a watched trail and returns the realtime feed the server answers
 * with. A non-2xx response or an empty body is a Failure; exceptions reach the caller.
 */
suspend fun SendTrailDetailsRequest(client: TrailDetailsApi, params: HashMap<String, String>): ApiResult<RealtimeFeedResponse> {
    val response = client.service.fetchRecommendFeed(params)
    val body = response.body()
    return if (response.isSuccessful && body != null) ApiResult.Success(body) else ApiResult.Failure(response.message())
}
