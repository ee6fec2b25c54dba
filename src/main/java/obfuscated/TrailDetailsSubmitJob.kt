/*
 * Builds analytics parameters from a trail submission, sends them on the IO dispatcher and
 * publishes successful data to mutableDetails.
 */
package obfuscated

import app.lanravo.revamp.watch.model.TrailDetailsModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun TrailDetailsViewModel.submitTrailDetails(
    submission: TrailDetailsModel,
    elapsedTime: Int?
) {
    try {
        val parsed = buildAnalyticsParams(submission, elapsedTime)
        val client = trailDataSource
        val trails = withContext(Dispatchers.IO) {
            SendTrailDetailsRequest(client, parsed)
        }
        if (trails is ApiResult.Success) {
            // If data is null, this throws, and the catch below prints the exception instead of
            // publishing.
            val data = trails.data!!
            mutableDetails.setValue(data)
        }
    } catch (exception: Exception) {
        // Both thrown errors and non-success results leave mutableDetails unchanged.
        exception.printStackTrace()
    }
}
